// Stand-in for Meituan Robust's proxy result: tells the caller whether a patch took the call.
package com.meituan.robust;

public class PatchProxyResult {
    public boolean isSupported;
    public Object result;
}
