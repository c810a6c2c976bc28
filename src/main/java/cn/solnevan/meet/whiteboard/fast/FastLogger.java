/*
 * Sends the whiteboard package's log calls through one static Logger, which writes to
 * android.util.Log under the "Fastboard" tag. The static methods let any class in the package log
 * without holding an instance. The logger field is final and always a DefaultLogger, so the Logger
 * interface serves only as the shape of that implementation.
 */
package cn.solnevan.meet.whiteboard.fast;

import android.util.Log;

class FastLogger {
    private static final Logger logger = new DefaultLogger();

    static void debug(String text) {
        logger.debug(text);
    }

    static void info(String text) {
        logger.info(text);
    }

    static void warn(String text) {
        logger.warn(text);
    }

    static void error(String text) {
        logger.error(text);
    }

    static void error(String text, Throwable e) {
        logger.error(text, e);
    }

    private static class DefaultLogger implements Logger {
        private static final String LOG_TAG = "Fastboard";

        @Override
        public void debug(String text) {
            Log.d(LOG_TAG, text);
        }


        @Override
        public void info(String text) {
            Log.i(LOG_TAG, text);
        }

        @Override
        public void warn(String text) {
            Log.w(LOG_TAG, text);
        }

        @Override
        public void error(String text) {
            // Passes a null throwable to the two-argument form, so both error overloads end in the
            // same Log.e call.
            error(text, null);
        }

        @Override
        public void error(String text, Throwable e) {
            Log.e(LOG_TAG, text, e);
        }
    }


    /**
     * Public even though the enclosing class is package-private.
     */
    public interface Logger {
        void debug(String text);

        void info(String text);

        void warn(String text);

        void error(String text);

        void error(String text, Throwable e);

    }
}
