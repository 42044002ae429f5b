package unnamed;

/** Fixed values that the app's screens share. */
public final class Constants {
    private Constants() {
    }

    /** Preference key of the root alert on the system apps page; false once it is dismissed. */
    public static String alertKey() {
        return "show_alert_root";
    }

    /** Backup folder, appended to the external storage's absolute path. */
    public static String backupDir() {
        return "/ApkBackup";
    }

    /** Root shell command that uninstalls the package whose name follows it. */
    public static String rootCommand() {
        return "pm uninstall -k --user 0";
    }

    /** Run before the apk is removed: makes the system partition writable for that rm. */
    public static String rootCheck() {
        return "mount -o rw,remount /system";
    }
}
