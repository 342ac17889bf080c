/*
 * Holds the keys a caller may put in a tracked action's params, and the integer values of the
 * audience field that ActionSdk reads from those params.
 */
package com.e.action;

/**
 * Action模块常量
 */
public final class ActionConstants {
    /**
     * 传入track方法的参数键
     */
    public static final class ParamKeys {

        /**
         * 行为外部id字段
         */
        public static final String OUTER_ACTION_ID = "outer_action_id";


        /**
         * 人群定向字段
         */
        public static final String AUDIENCE_TYPE = "audience_type";

        /**
         * App停留时长字段
         */
        public static final String LENGTH_OF_STAY = "length_of_stay";

    }

    /**
     * 人群定向字段的取值
     */
    public static final class AudienceType {
        public static final int ALL = 0;
        /**
         * reportAppStart treats only this value as targeted and then skips the activate event.
         */
        public static final int TARGETED= 1;
    }
}
