package com.velvenia.dolphinhouse.entity;

public class QYUser {
}
