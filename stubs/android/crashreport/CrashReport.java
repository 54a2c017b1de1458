/*
 * Stand-in for the Facebook SDK's InstrumentData (com.facebook.internal.instrument): a crash report
 * built from a throwable and saved as one JSON file under <tmpdir>/instrument, which on a device is
 * the app's cache directory.
 */
package crashreport;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public final class CrashReport {
    public enum Type { FensaTix }

    private final Type type;
    private final String className;
    private final String stackTrace;
    private final long timestamp;

    private CrashReport(Throwable throwable, Type type) {
        this.type = type;
        this.className = throwable == null ? null : throwable.getClass().getName();
        StringWriter trace = new StringWriter();
        if (throwable != null) {
            throwable.printStackTrace(new PrintWriter(trace));
        }
        this.stackTrace = trace.toString();
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    public static final class Builder {
        private Builder() {
        }

        public static CrashReport build(Throwable throwable, Type type) {
            return new CrashReport(throwable, type);
        }
    }

    /** The file name carries the type and the time, so each report is a new file. */
    public File save() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "instrument");
        File file = new File(dir, type.name().toLowerCase() + "_" + timestamp + ".json");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return null;
            }
            JSONObject json = new JSONObject();
            json.put("type", type.name());
            json.put("reason", className);
            json.put("callstack", stackTrace);
            json.put("timestamp", timestamp);
            try (FileWriter writer = new FileWriter(file)) {
                writer.write(json.toString());
            }
            return file;
        } catch (IOException | JSONException e) {
            Log.w("CrashReport", "report not saved", e);
            return null;
        }
    }
}
