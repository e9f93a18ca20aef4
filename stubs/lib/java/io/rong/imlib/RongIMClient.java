// Stand-in for the RongCloud IM library's RongIMClient: only the connect callback type and its error code
// enum, which the app's chat entry points use.
package io.rong.imlib;

public class RongIMClient {

    /** Told on the main thread how a connect() ended. */
    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        public abstract void onTokenIncorrect();
    }

    public enum ErrorCode {
        UNKNOWN(-1, "unknown error");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }
}
