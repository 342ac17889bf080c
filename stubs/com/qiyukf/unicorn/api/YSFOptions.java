// Stand-in for the Qiyu customer-service SDK (not served): its options, none of which are read here.
package com.qiyukf.unicorn.api;

public class YSFOptions {
}
