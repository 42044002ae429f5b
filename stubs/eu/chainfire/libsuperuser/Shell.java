/*
 * Stand-in for the superuser library's Shell, which no registry here serves. open() starts the su
 * program (or the one that the system property "libsuperuser.su" names) as a process and reports,
 * through a Handler on the caller's looper, SHELL_RUNNING or a failure code; addCommand() writes
 * the commands, one a line, to the shell's input.
 */
package eu.chainfire.libsuperuser;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

public class Shell {

    public interface OnCommandResultListener {
        int SHELL_RUNNING = 0;

        void onCommandResult(int commandCode, int exitCode, List<String> output);
    }

    public static class Builder {
        private static final int SHELL_EXEC_FAILED = -3;
        private String command = "sh";
        private boolean wantStderr;

        public Builder useSU() {
            command = System.getProperty("libsuperuser.su", "su");
            return this;
        }

        public Builder setWantSTDERR(boolean wantStderr) {
            this.wantStderr = wantStderr;
            return this;
        }

        /** The stand-in sets no watchdog. */
        public Builder setWatchdogTimeout(int seconds) {
            return this;
        }

        public Builder setMinimalLogging(boolean minimalLogging) {
            return this;
        }

        public Interactive open(OnCommandResultListener listener) {
            Process process = null;
            int code = OnCommandResultListener.SHELL_RUNNING;
            try {
                ProcessBuilder builder = new ProcessBuilder(command).redirectOutput(ProcessBuilder.Redirect.DISCARD);
                if (wantStderr) builder.redirectErrorStream(true);
                else builder.redirectError(ProcessBuilder.Redirect.DISCARD);
                process = builder.start();
            } catch (IOException e) {
                code = SHELL_EXEC_FAILED;
            }
            int exitCode = code;
            new Handler(Looper.myLooper()).post(() -> listener.onCommandResult(0, exitCode, Collections.emptyList()));
            return new Interactive(process);
        }
    }

    public static class Interactive {
        private final Process process;

        Interactive(Process process) {
            this.process = process;
        }

        public void addCommand(String[] commands) {
            if (process == null) return;
            try {
                OutputStream input = process.getOutputStream();
                for (String command : commands) {
                    input.write((command + "\n").getBytes(StandardCharsets.UTF_8));
                }
                input.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
