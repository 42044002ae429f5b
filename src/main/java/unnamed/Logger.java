package unnamed;

import android.util.Log;

/** Writes the app's log lines through android.util.Log. */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
