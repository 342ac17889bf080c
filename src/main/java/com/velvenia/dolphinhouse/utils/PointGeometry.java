/*
 * Computes the four points where the two outer tangent lines of two circles touch them, plus line
 * angle, distance and midpoint helpers. getArcPoints takes the centre line's angle from angle and
 * the tangent radius angle from acos of the radius difference over the distance. It then places
 * each point with sine and cosine, choosing signs by where centre A lies relative to centre B,
 * because angle returns only a value between 0 and π/2.
 */
package com.velvenia.dolphinhouse.utils;

import android.graphics.PointF;

/**
 * 两点、两圆之间的几何计算
 */

public class  PointGeometry {

    /**
     * 根据两圆圆心坐标以及半径，返回两条切线与两圆的交点坐标
     *
     *            传入圆心 A点所对应的坐标x1、坐标y1、半径r1
     *            传入圆心 B点所对应的坐标x2、坐标y2、半径r2
     *
     *  @return   PointF[] 根据顺序依次为 A、B、C、D 四个交点
     */

    public static PointF[] getArcPoints(float x1, float y1, float r1,
                                        float x2, float y2, float r2) {

        //记切线与Ａ圆交点为Ａ
        //记切线与Ｂ圆交点为Ｂ
        //记另一切线与Ｂ圆交点为Ｃ
        //记另一切线与Ａ圆交点为Ｄ
        PointF pointA = new PointF();
        PointF pointB = new PointF();
        PointF pointC = new PointF();
        PointF pointD = new PointF();

        //计算两点连线与X轴夹角弧度
        final double lineDegree = angle(x1, y1, x2, y2);
        //计算半径差除以两点直线距离的反余弦弧度
        final double linePlusDegree = Math.acos((r2 - r1) / distance(x1, y1, x2, y2));

        //切线与Ｂ圆交点Ｂ
        if (x1 >= x2 && y1 >= y2) {
            // Branches split on where A lies relative to B; equal coordinates take the first
            // branch that matches, e.g. x1 == x2 with y1 > y2 lands here. If |r2 - r1| exceeds the
            // centre distance, or the centres coincide, acos gets an argument outside [-1, 1] and
            // every point becomes NaN.
            final double AdegreeFromYAxis = Math.PI - linePlusDegree - lineDegree;
            pointB.set((float) (x2 - r2 * Math.cos(AdegreeFromYAxis))
                    , (float) (y2 + r2 * Math.sin(AdegreeFromYAxis)));
        } else if (x1 <= x2 && y1 <= y2) {
            // Worked case: A (0,0) r1 10 and B (100,0) r2 10 land here; lineDegree is 0 and
            // linePlusDegree is acos(0/100) = π/2, so this angle is π/2 and pointB = (100, -10).
            // The matching branches below give A (0,-10), C (100,10) and D (0,10), so A–B and D–C
            // are the two tangents.
            final double AdegreeFromYAxis = Math.PI - linePlusDegree - lineDegree;
            pointB.set((float) (x2 + r2 * Math.cos(AdegreeFromYAxis))
                    , (float) (y2 - r2 * Math.sin(AdegreeFromYAxis)));
        } else if (x1 < x2 && y1 > y2) {
            final double AdegreeFromYAxis = linePlusDegree - lineDegree;
            pointB.set((float) (x2 - r2 * Math.cos(AdegreeFromYAxis))
                    , (float) (y2 - r2 * Math.sin(AdegreeFromYAxis)));
        } else {
            final double AdegreeFromYAxis = linePlusDegree - lineDegree;
            pointB.set((float) (x2 + r2 * Math.cos(AdegreeFromYAxis))
                    , (float) (y2 + r2 * Math.sin(AdegreeFromYAxis)));
        }

        //切线与Ａ圆交点Ａ
        if (x1 >= x2 && y1 >= y2) {
            final double BdegreeFromYAxis = Math.PI - linePlusDegree - lineDegree;
            pointA.set((float) (x1 - r1 * Math.cos(BdegreeFromYAxis))
                    , (float) (y1 + r1 * Math.sin(BdegreeFromYAxis)));
        } else if (x1 <= x2 && y1 <= y2) {
            final double BdegreeFromYAxis = Math.PI - linePlusDegree - lineDegree;
            pointA.set((float) (x1 + r1 * Math.cos(BdegreeFromYAxis))
                    , (float) (y1 - r1 * Math.sin(BdegreeFromYAxis)));
        } else if (x1 < x2 && y1 > y2) {
            final double BdegreeFromYAxis = linePlusDegree - lineDegree;
            pointA.set((float) (x1 - r1 * Math.cos(BdegreeFromYAxis))
                    , (float) (y1 - r1 * Math.sin(BdegreeFromYAxis)));
        } else {
            final double BdegreeFromYAxis = linePlusDegree - lineDegree;
            pointA.set((float) (x1 + r1 * Math.cos(BdegreeFromYAxis))
                    , (float) (y1 + r1 * Math.sin(BdegreeFromYAxis)));
        }

        //切线与Ｂ圆交点Ｃ
        if (x1 >= x2 && y1 >= y2) {
            final double CdegreeFromYAxis = 0.5 * Math.PI - linePlusDegree + lineDegree;
            pointC.set((float) (x2 + r2 * Math.sin(CdegreeFromYAxis))
                    , (float) (y2 - r2 * Math.cos(CdegreeFromYAxis)));
        } else if (x1 <= x2 && y1 <= y2) {
            final double CdegreeFromYAxis = 0.5 * Math.PI - linePlusDegree + lineDegree;
            pointC.set((float) (x2 - r2 * Math.sin(CdegreeFromYAxis))
                    , (float) (y2 + r2 * Math.cos(CdegreeFromYAxis)));
        } else if (x1 < x2 && y1 > y2) {
            final double CdegreeFromYAxis = linePlusDegree - (0.5 * Math.PI - lineDegree);
            pointC.set((float) (x2 + r2 * Math.sin(CdegreeFromYAxis))
                    , (float) (y2 + r2 * Math.cos(CdegreeFromYAxis)));
        } else {
            final double CdegreeFromYAxis = linePlusDegree - (0.5 * Math.PI - lineDegree);
            pointC.set((float) (x2 - r2 * Math.sin(CdegreeFromYAxis))
                    , (float) (y2 - r2 * Math.cos(CdegreeFromYAxis)));
        }

        //切线与Ａ圆交点Ｄ
        if (x1 >= x2 && y1 >= y2) {
            // This reduces to linePlusDegree - lineDegree, the form the last two branches use for
            // A and B.
            final double DdegreeFromYAxis = Math.PI - (Math.PI - linePlusDegree) - lineDegree;
            pointD.set((float) (x1 + r1 * Math.cos(DdegreeFromYAxis))
                    , (float) (y1 - r1 * Math.sin(DdegreeFromYAxis)));
        } else if (x1 <= x2 && y1 <= y2) {
            final double DdegreeFromYAxis = Math.PI - (Math.PI - linePlusDegree) - lineDegree;
            pointD.set((float) (x1 - r1 * Math.cos(DdegreeFromYAxis))
                    , (float) (y1 + r1 * Math.sin(DdegreeFromYAxis)));
        } else if (x1 < x2 && y1 > y2) {
            final double DdegreeFromYAxis = Math.PI - linePlusDegree - lineDegree;
            pointD.set((float) (x1 + r1 * Math.cos(DdegreeFromYAxis))
                    , (float) (y1 + r1 * Math.sin(DdegreeFromYAxis)));
        } else {
            final double DdegreeFromYAxis = Math.PI - linePlusDegree - lineDegree;
            pointD.set((float) (x1 - r1 * Math.cos(DdegreeFromYAxis))
                    , (float) (y1 - r1 * Math.sin(DdegreeFromYAxis)));
        }
        // In array order the points run along one tangent from A to B, across circle B to C, then
        // back along the other tangent to D.
        PointF[] points = new PointF[4];
        points[0] = pointA;
        points[1] = pointB;
        points[2] = pointC;
        points[3] = pointD;
        return points;
    }

    /**
     * 反正切得到两点直线相对于X轴弧度值
     *
     * @param x1 A点所对应的坐标x1
     * @param y1 A点所对应的坐标y1
     * @param x2 B点所对应的坐标x2
     * @param y2 B点所对应的坐标y2
     * @return degree 两点直线相对于X轴弧度值
     */

    public static double angle(float x1, float y1, float x2, float y2) {
        // Absolute differences make the result never negative, at most π/2 whatever the direction;
        // dx of 0 gives π/2 through an infinite ratio, and identical points give NaN from 0/0.
        return Math.atan(Math.abs(y2 - y1) / Math.abs(x2 - x1));
    }

    /**
     * 通过勾股定理求两点距离
     *
     * @param x1 A点所对应的坐标x1
     * @param y1 A点所对应的坐标y1
     * @param x2 B点所对应的坐标x2
     * @param y2 B点所对应的坐标y2
     * @return distance 两点距离
     */

    public static float distance(float x1, float y1, float x2, float y2) {
        // Computed in double and narrowed to float; getArcPoints divides the radius difference by
        // this value.
        return (float) Math.sqrt(Math.pow(x2 - x1, 2) + Math.pow(y2 - y1, 2));
    }

    /**
     * 计算两点的中点
     *
     * @param x1 A点所对应的坐标x1
     * @param y1 A点所对应的坐标y1
     * @param x2 B点所对应的坐标x2
     * @param y2 B点所对应的坐标y2
     * @return midpoint 两点的中点坐标
     */

    public static PointF midpoint(float x1, float y1, float x2, float y2) {
        return new PointF((x1 + x2) / 2, (y1 + y2) / 2);
    }

}
