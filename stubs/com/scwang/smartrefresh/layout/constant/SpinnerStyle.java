// Replacement for SmartRefreshLayout 1.1.x (not served): how a header or footer moves against the content
// (Translate: the content moves with it; the others: it lies over the content, which stays).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}
