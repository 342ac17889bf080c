// Stand-in for Meituan Robust's PatchProxy: no patch is ever loaded, so every proxied call
// reports itself unsupported and the caller runs its original body.
package com.meituan.robust;

public class PatchProxy {
    public static PatchProxyResult proxy(Object[] args, Object current, ChangeQuickRedirect redirect,
            boolean isStatic, int methodNumber, Class[] paramsClass, Class returnType) {
        return new PatchProxyResult();
    }
}
