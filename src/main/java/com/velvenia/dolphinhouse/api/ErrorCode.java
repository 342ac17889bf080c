/*
 * Error numbers the server puts in a reply's errno that the client reacts to on its own. logout
 * marks a session the server no longer accepts; GsonResponseBodyConverter then clears the cached
 * user and returns to the main screen.
 */
package com.velvenia.dolphinhouse.api;

public enum ErrorCode {
    logout(401);

    private final int errNo;

    ErrorCode(int errNo) {
        this.errNo = errNo;
    }

    public int getErrNo() {
        return errNo;
    }
}
