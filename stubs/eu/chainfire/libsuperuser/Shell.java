/*
 * Stand-in for the superuser library's Shell, which no registry here serves. open() starts the su
 * program (or the one that the system property "libsuperuser.su" names) as a process and reports,
 * through a Handler on the caller's looper, SHELL_RUNNING or a failure code; addCommand() writes
 * the commands, one a line, to the shell's input and reports, on that looper, the output and the
 * exit code of the batch's last command; close() ends the input, so the shell exits once its
 * commands have run.
 */
package eu.chainfire.libsuperuser;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Shell {

    public interface OnCommandResultListener {
        int SHELL_RUNNING = 0;
        int SHELL_DIED = -2;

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
                ProcessBuilder builder = new ProcessBuilder(command);
                if (wantStderr) builder.redirectErrorStream(true);
                else builder.redirectError(ProcessBuilder.Redirect.DISCARD);
                process = builder.start();
            } catch (IOException e) {
                code = SHELL_EXEC_FAILED;
            }
            int exitCode = code;
            Handler handler = new Handler(Looper.myLooper());
            handler.post(() -> listener.onCommandResult(0, exitCode, Collections.emptyList()));
            return new Interactive(process, handler);
        }
    }

    public static class Interactive {
        private final Process process;
        private final Handler handler;
        private int batches;
        private BufferedReader reader;

        Interactive(Process process, Handler handler) {
            this.process = process;
            this.handler = handler;
        }

        private void write(String[] commands) {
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

        /** Runs the commands, then reads the output up to the line that ends the batch. */
        public void addCommand(String[] commands, int code, OnCommandResultListener listener) {
            if (process == null) return;
            String marker = "--batch-" + (++batches) + "-end--";
            String[] batch = Arrays.copyOf(commands, commands.length + 1);
            batch[commands.length] = "echo " + marker + " $?";
            write(batch);
            new Thread(() -> {
                List<String> output = new ArrayList<>();
                int exitCode = OnCommandResultListener.SHELL_DIED;
                synchronized (this) {
                    try {
                        if (reader == null) {
                            reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
                        }
                        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                            if (line.startsWith(marker + " ")) {
                                exitCode = Integer.parseInt(line.substring(marker.length() + 1).trim());
                                break;
                            }
                            output.add(line);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                int result = exitCode;
                handler.post(() -> listener.onCommandResult(code, result, output));
            }).start();
        }

        public void close() {
            if (process == null) return;
            try {
                process.getOutputStream().close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
