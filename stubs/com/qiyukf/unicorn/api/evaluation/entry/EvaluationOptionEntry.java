// Stand-in for the Qiyu customer-service SDK (not served): one rating option.
package com.qiyukf.unicorn.api.evaluation.entry;

import java.util.List;

public class EvaluationOptionEntry {

    private String name;
    private int value;
    private List<String> tagList;
    private int commentRequired;

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public int getCommentRequired() {
        return commentRequired;
    }
}
