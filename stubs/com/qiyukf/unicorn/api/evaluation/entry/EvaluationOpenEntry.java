// Stand-in for the Qiyu customer-service SDK (not served): what a rating request offers.
package com.qiyukf.unicorn.api.evaluation.entry;

import java.util.List;

public class EvaluationOpenEntry {

    private String exchange;
    private long sessionId;
    private int type;
    private int lastSource = -1;
    private String lastRemark;
    private List<EvaluationOptionEntry> evaluationEntryList;

    public String getExchange() {
        return exchange;
    }

    public long getSessionId() {
        return sessionId;
    }

    public int getType() {
        return type;
    }

    public int getLastSource() {
        return lastSource;
    }

    public void setLastSource(int lastSource) {
        this.lastSource = lastSource;
    }

    public String getLastRemark() {
        return lastRemark;
    }

    public void setLastRemark(String lastRemark) {
        this.lastRemark = lastRemark;
    }

    public List<EvaluationOptionEntry> getEvaluationEntryList() {
        return evaluationEntryList;
    }
}
