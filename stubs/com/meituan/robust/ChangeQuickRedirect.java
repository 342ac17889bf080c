// Stand-in for Meituan Robust's hot-fix hook type: no patch is ever loaded, so no instance exists.
package com.meituan.robust;

public interface ChangeQuickRedirect {
}
