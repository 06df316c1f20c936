/*
 * Replacement of the JLog Android logger that the SDK carries repackaged (no registry serves it).
 * Only the members HmAgent calls: the builder's settings are taken, and i/e log to android.util.Log
 * under the tag while debug is on; no log file is written (HmAgent turns file writing off).
 */
package com.calrezo.jlog;

import android.content.Context;
import android.util.Log;

import java.util.List;

public class Logger {
    private final String tag;
    private final boolean debug;

    private Logger(String tag, boolean debug) {
        this.tag = tag;
        this.debug = debug;
    }

    public void i(String msg) {
        if (debug) {
            Log.i(tag, msg);
        }
    }

    public void e(String msg) {
        if (debug) {
            Log.e(tag, msg);
        }
    }

    public static class Builder {
        private final String tag;
        private boolean debug;

        private Builder(String tag) {
            this.tag = tag;
        }

        public static Builder newBuilder(Context context, String tag) {
            return new Builder(tag);
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setWriteToFile(boolean writeToFile) {
            return this;
        }

        public Builder setLogDir(String logDir) {
            return this;
        }

        public Builder setLogPrefix(String logPrefix) {
            return this;
        }

        public Builder setLogSegment(int hours) {
            return this;
        }

        public Builder setLogLevelsForFile(List<String> levels) {
            return this;
        }

        public Builder setZoneOffset(long offsetMillis) {
            return this;
        }

        public Builder setTimeFormat(String timeFormat) {
            return this;
        }

        public Builder setPackagedLevel(int packagedLevel) {
            return this;
        }

        public Builder setStorage(Object storage) {
            return this;
        }

        public Logger build() {
            return new Logger(tag, debug);
        }
    }
}
