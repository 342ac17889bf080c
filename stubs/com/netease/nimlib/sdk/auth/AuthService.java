// Stand-in for the NetEase IM SDK (not served): sign-in.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public interface AuthService {
    InvocationFuture<LoginInfo> login(LoginInfo info);
}
