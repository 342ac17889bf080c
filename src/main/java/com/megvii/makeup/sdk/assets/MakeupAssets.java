/*
 * Loads makeup mask bitmaps from the app's assets and pairs them with hard-coded template landmark
 * coordinates, publishing the results through public static arrays. initAssets must run first: it
 * calls loadBitmaps to fill the private caches, then builds the eyebrow, face and shadow landmark
 * buffers and copies cached bitmaps into the per-slot public arrays and facePairs. All state is
 * static and shared, so a later call overwrites the same slots. If any asset fails to decode,
 * initAssets returns false before assigning anything to the public arrays.
 */
package com.megvii.makeup.sdk.assets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Pair;

import java.io.IOException;
import java.util.Vector;

/**
 * 素材
 */
final public class MakeupAssets
{
    /**
     * Index i of each private cache holds the bitmap decoded from index i of the matching path
     * array. loadBitmaps fills these caches and only initAssets reads them.
     */
    private static Bitmap shadowBitmapCache[] = new Bitmap[7];
    private static Bitmap eyeshadowBitmapCache[] = new Bitmap[10];
    private static Bitmap eyebrowBitmapCache[] = new Bitmap[4];
    /**
     * There are ten slots but only eight blush paths, so indices 8 and 9 are never written and
     * stay null.
     */
    private static Bitmap blushBitmapCache[] = new Bitmap[10];

    /**
     * Six slots of two bitmaps each, but initAssets fills only slots 0 to 3, so slots 4 and 5 stay
     * null.
     */
    public static Bitmap blushBitmaps[][] = new Bitmap[6][2];
    public static PointBuffer blushLandmarks[] = new PointBuffer[6];

    /**
     * Read in consecutive pairs: slot i takes entries 2*i and 2*i+1. Slot 3 therefore gets "bl/l4"
     * and "bl/r4".
     */
    public static String blushPaths[] = {
            "bl/l0", "bl/r0", "bl/l1", "bl/r1", "bl/l2", "bl/r2", "bl/l4", "bl/r4"
    };


    /**
     * Slots 0 to 4 each take two consecutive eyeshadow bitmaps, so slot 5 stays null.
     */
    public static Bitmap eyeshadowBitmaps[][] = new Bitmap[6][2];
    public static String eyeshadowPaths[] =
            {
                    "es/0", "es/1", "es/2", "es/3", "es/4",
                    "es/5", "es/6", "es/7", "es/8", "es/9"
            };
    /**
     * The same face buffer used for blush is assigned to slots 0 to 4, and slot 5 stays null.
     */
    public static PointBuffer eyeshadowLandmarks[] = new PointBuffer[6];


    public static String eyebrowPaths[] = {
            "eb/1", "eb/2", "eb/3", "eb/4"
    };
    /**
     * One bitmap per slot; only slots 0 to 3 are filled, in eyebrowPaths order.
     */
    public static Bitmap eyebrowBitmaps[][] = new Bitmap[6][1];
    public static PointBuffer eyebrowLandmarks[] = new PointBuffer[6];


    /**
     * Cleared and refilled on every initAssets call, so a second call replaces the four pairs.
     */
    public static Vector<Pair<Bitmap[], Bitmap[]>> facePairs =
            new Vector<Pair<Bitmap[], Bitmap[]>>();
    /**
     * Index 6 ("sd/h2") is the second element of every facePairs entry. Indices 0 to 5 are
     * combined in the first element.
     */
    public static String shadowPaths[] = {
            "sd/h1", "sd/h4", "sd/h5", "sd/s1", "sd/s4", "sd/s5",
            "sd/h2"
    };
    /**
     * All six slots receive the same 38-point buffer object.
     */
    public static PointBuffer shadowLandmarks[] = new PointBuffer[6];

    /**
     * Decodes every path into its cache in array order, returning true only if all of them load.
     * It stops at the first IOException, leaving earlier caches filled and later ones unchanged.
     */
    private static boolean loadBitmaps(final Context context)
    {
        try
        {
            //阴影
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // ALPHA_8 keeps only an alpha channel, one byte per pixel. The shadow, eyeshadow and
            // blush assets are therefore held as masks.
            opts.inPreferredConfig = Bitmap.Config.ALPHA_8;
            for (int i = 0; i < shadowPaths.length; ++i)
            {
                shadowBitmapCache[i] = AssetBitmapLoader.loadBitmap(context, shadowPaths[i], opts);
            }
            //眼线
            for (int i = 0; i < eyeshadowPaths.length; ++i)
            {
                eyeshadowBitmapCache[i] = AssetBitmapLoader.loadBitmap(context, eyeshadowPaths[i], opts);
            }
            //眉毛
            for (int i = 0; i < eyebrowPaths.length; i++)
            {
                // Eyebrows use the overload without opts, so they are not forced to ALPHA_8 like
                // the other three groups.
                eyebrowBitmapCache[i] = AssetBitmapLoader.loadBitmap(context, eyebrowPaths[i]);
            }
            //腮红
            for (int i = 0; i < blushPaths.length; ++i)
            {
                blushBitmapCache[i] = AssetBitmapLoader.loadBitmap(context, blushPaths[i], opts);
            }
        } catch (IOException e)
        {
            e.printStackTrace();
            // The false result is what makes initAssets abort before it assigns any public slot.
            return false;
        }

        return true;
    }


    /**
     * Builds every landmark template, then wires cached bitmaps and templates into the public slot
     * arrays and facePairs. It returns false only when loadBitmaps fails.
     */
    public static boolean initAssets(Context context)
    {
        {
            if (!loadBitmaps(context))
            {
                return false;
            }
        }

        //眉毛的landmark
        final Vector<PointBuffer> eyebrowlms = new Vector<PointBuffer>();
        {
            {
                // Each eyebrow template holds 16 points stored as x,y pairs at indices 2k and
                // 2k+1. Points 0 to 7 trace one outline and points 8 to 15 a second outline. Every
                // x in the second outline equals 454 minus an x in the first, for example 96 = 454
                // - 358. Every x in the second outline equals 454 minus an x in the first, for
                // example 96 = 454 - 358.
                PointBuffer buffer = new PointBuffer(16);

                buffer.points[0] = 37.0f;
                buffer.points[1] = 84.0f;

                buffer.points[2] = 111;
                buffer.points[3] = 52;

                buffer.points[4] = 190;
                buffer.points[5] = 47;

                buffer.points[6] = 273;
                buffer.points[7] = 51;

                buffer.points[8] = 358;
                buffer.points[9] = 89;

                buffer.points[10] = 273;
                buffer.points[11] = 75;

                buffer.points[12] = 190;
                buffer.points[13] = 76;

                buffer.points[14] = 111;
                buffer.points[15] = 92;

                buffer.points[16] = 96;
                buffer.points[17] = 89;

                buffer.points[18] = 181;
                buffer.points[19] = 51;

                buffer.points[20] = 264;
                buffer.points[21] = 47;

                buffer.points[22] = 343;
                buffer.points[23] = 52;

                buffer.points[24] = 417;
                buffer.points[25] = 84;

                buffer.points[26] = 343;
                buffer.points[27] = 92;

                buffer.points[28] = 264;
                buffer.points[29] = 76;

                buffer.points[30] = 181;
                buffer.points[31] = 75;

                eyebrowlms.add(buffer);
            }
            {
                // Written out explicitly, but it keeps the same symmetry: point 8 is (79, 93), the
                // mirror of point 4 at (375, 93).
                PointBuffer buffer = new PointBuffer(16);

                buffer.points[0] = 27.0f;
                buffer.points[1] = 75;

                buffer.points[2] = 100;
                buffer.points[3] = 49;

                buffer.points[4] = 189;
                buffer.points[5] = 48;

                buffer.points[6] = 280;
                buffer.points[7] = 52;

                buffer.points[8] = 375;
                buffer.points[9] = 93;

                buffer.points[10] = 280;
                buffer.points[11] = 83;

                buffer.points[12] = 189;
                buffer.points[13] = 85;

                buffer.points[14] = 100;
                buffer.points[15] = 92;

                buffer.points[16] = 79;
                buffer.points[17] = 93;

                buffer.points[18] = 174;
                buffer.points[19] = 52;

                buffer.points[20] = 265;
                buffer.points[21] = 48;

                buffer.points[22] = 354;
                buffer.points[23] = 49;

                buffer.points[24] = 427;
                buffer.points[25] = 75;

                buffer.points[26] = 354;
                buffer.points[27] = 92;

                buffer.points[28] = 265;
                buffer.points[29] = 85;

                buffer.points[30] = 174;
                buffer.points[31] = 83;

                eyebrowlms.add(buffer);
            }
            {
                PointBuffer buffer = new PointBuffer(16);

                buffer.points[0] = 45.0f;
                buffer.points[1] = 84;

                buffer.points[2] = 107;
                buffer.points[3] = 52;

                buffer.points[4] = 186;
                buffer.points[5] = 35;

                buffer.points[6] = 264;
                buffer.points[7] = 28;

                buffer.points[8] = 350;
                buffer.points[9] = 85;

                buffer.points[10] = 264;
                buffer.points[11] = 51;

                buffer.points[12] = 186;
                buffer.points[13] = 64;

                buffer.points[14] = 107;
                buffer.points[15] = 89;

                // the other eyebrow is mirrored around x = 227
                buffer.points[16] = 454 - buffer.points[8];
                // The order of the first outline is reversed: point 8 mirrors point 4, point 9
                // mirrors point 3, and so on. For example, x = 454 - 350 = 104 at y = 85. Each y
                // is copied unchanged.
                buffer.points[17] = buffer.points[9];

                buffer.points[18] = 454 - buffer.points[6];
                buffer.points[19] = buffer.points[7];

                buffer.points[20] = 454 - buffer.points[4];
                buffer.points[21] = buffer.points[5];

                buffer.points[22] = 454 - buffer.points[2];
                buffer.points[23] = buffer.points[3];

                buffer.points[24] = 454 - buffer.points[0];
                buffer.points[25] = buffer.points[1];


                buffer.points[26] = 454 - buffer.points[14];
                buffer.points[27] = buffer.points[15];

                buffer.points[28] = 454 - buffer.points[12];
                buffer.points[29] = buffer.points[13];

                buffer.points[30] = 454 - buffer.points[10];
                buffer.points[31] = buffer.points[11];

                eyebrowlms.add(buffer);
            }
            {
                // The fourth template uses the same computed mirroring, so points[16] = 454 - 390
                // = 64.
                PointBuffer buffer = new PointBuffer(16);

                buffer.points[0] = 69.0f;
                buffer.points[1] = 83;

                buffer.points[2] = 123;
                buffer.points[3] = 63;

                buffer.points[4] = 206;
                buffer.points[5] = 46;

                buffer.points[6] = 299;
                buffer.points[7] = 37;

                buffer.points[8] = 390;
                buffer.points[9] = 75;

                buffer.points[10] = 299;
                buffer.points[11] = 60;

                buffer.points[12] = 206;
                buffer.points[13] = 77;

                buffer.points[14] = 123;
                buffer.points[15] = 97;


                buffer.points[16] = 454 - buffer.points[8];
                buffer.points[17] = buffer.points[9];

                buffer.points[18] = 454 - buffer.points[6];
                buffer.points[19] = buffer.points[7];

                buffer.points[20] = 454 - buffer.points[4];
                buffer.points[21] = buffer.points[5];

                buffer.points[22] = 454 - buffer.points[2];
                buffer.points[23] = buffer.points[3];

                buffer.points[24] = 454 - buffer.points[0];
                buffer.points[25] = buffer.points[1];


                buffer.points[26] = 454 - buffer.points[14];
                buffer.points[27] = buffer.points[15];

                buffer.points[28] = 454 - buffer.points[12];
                buffer.points[29] = buffer.points[13];

                buffer.points[30] = 454 - buffer.points[10];
                buffer.points[31] = buffer.points[11];

                eyebrowlms.add(buffer);
            }
        }

        // Copies the eyebrow cache references into a local array sized to eyebrowPaths.
        Bitmap[] bitmapsIn = new Bitmap[eyebrowPaths.length];
        for (int i = 0; i < eyebrowPaths.length; ++i)
        {
            bitmapsIn[i] = eyebrowBitmapCache[i];
        }
        {
            // Template i is paired with bitmap i, so the k-th eyebrow asset always uses the k-th
            // landmark shape.
            for (int i = 0; i < 4; ++i)
            {
                eyebrowLandmarks[i] = eyebrowlms.get(i);
                eyebrowBitmaps[i][0] = bitmapsIn[i];
            }
        }


        //腮红的landmark
        final Vector<PointBuffer> cheekLms = new Vector<PointBuffer>();
        {
            // A single 81-point face template (162 floats as x,y pairs) shared by the blush and
            // eyeshadow slots.
            PointBuffer buffer = new PointBuffer(81);

            buffer.points[0] = 362.87f;
            buffer.points[1] = 517.022f;

            buffer.points[2] = 320.142f;
            buffer.points[3] = 521.374f;

            buffer.points[4] = 408.491f;
            buffer.points[5] = 529.15f;

            buffer.points[6] = 363.114f;
            buffer.points[7] = 503.056f;

            buffer.points[8] = 361.258f;
            buffer.points[9] = 533.356f;

            buffer.points[10] = 338.816f;
            buffer.points[11] = 507.826f;

            buffer.points[12] = 338.569f;
            buffer.points[13] = 529.143f;

            buffer.points[14] = 388.817f;
            buffer.points[15] = 510.407f;

            buffer.points[16] = 385.686f;
            buffer.points[17] = 531.579f;

            buffer.points[18] = 555.843f;
            buffer.points[19] = 515.516f;

            buffer.points[20] = 512.377f;
            buffer.points[21] = 527.556f;

            buffer.points[22] = 599.29f;
            buffer.points[23] = 516.917f;

            buffer.points[24] = 555.168f;
            buffer.points[25] = 500.493f;

            buffer.points[26] = 558.566f;
            buffer.points[27] = 530.507f;

            buffer.points[28] = 530.623f;
            buffer.points[29] = 508.916f;

            buffer.points[30] = 534.66f;
            buffer.points[31] = 529.838f;

            buffer.points[32] = 579.79f;
            buffer.points[33] = 504.217f;

            buffer.points[34] = 581.091f;
            buffer.points[35] = 525.591f;

            buffer.points[36] = 276.762f;
            buffer.points[37] = 459.298f;

            buffer.points[38] = 408.513f;
            buffer.points[39] = 447.123f;

            buffer.points[40] = 340.471f;
            buffer.points[41] = 430.59f;

            buffer.points[42] = 341.387f;
            buffer.points[43] = 455.362f;

            buffer.points[44] = 304.96f;
            buffer.points[45] = 436.591f;

            buffer.points[46] = 308.812f;
            buffer.points[47] = 456.361f;

            buffer.points[48] = 375.967f;
            buffer.points[49] = 431.931f;

            buffer.points[50] = 374.994f;
            buffer.points[51] = 454.486f;

            buffer.points[52] = 506.207f;
            buffer.points[53] = 444.851f;

            buffer.points[54] = 638.774f;
            buffer.points[55] = 455.753f;

            buffer.points[56] = 574.439f;
            buffer.points[57] = 427.733f;

            buffer.points[58] = 573.854f;
            buffer.points[59] = 450.0f;

            buffer.points[60] = 538.586f;
            buffer.points[61] = 430.184f;

            buffer.points[62] = 540.05f;
            buffer.points[63] = 450.733f;

            buffer.points[64] = 610.112f;
            buffer.points[65] = 433.456f;

            buffer.points[66] = 606.535f;
            buffer.points[67] = 451.426f;

            buffer.points[68] = 463.164f;
            buffer.points[69] = 641.757f;

            buffer.points[70] = 463.487f;
            buffer.points[71] = 675.654f;

            buffer.points[72] = 432.965f;
            buffer.points[73] = 527.003f;

            buffer.points[74] = 490.61f;
            buffer.points[75] = 524.751f;

            buffer.points[76] = 420.762f;
            buffer.points[77] = 618.361f;

            buffer.points[78] = 505.594f;
            buffer.points[79] = 617.233f;

            buffer.points[80] = 408.447f;
            buffer.points[81] = 652.453f;

            buffer.points[82] = 517.967f;
            buffer.points[83] = 651.52f;

            buffer.points[84] = 434.546f;
            buffer.points[85] = 666.303f;

            buffer.points[86] = 492.494f;
            buffer.points[87] = 665.683f;

            buffer.points[88] = 377.404f;
            buffer.points[89] = 719.558f;

            buffer.points[90] = 553.483f;
            buffer.points[91] = 720.042f;

            buffer.points[92] = 463.767f;
            buffer.points[93] = 714.328f;

            buffer.points[94] = 463.872f;
            buffer.points[95] = 728.005f;

            buffer.points[96] = 445.074f;
            buffer.points[97] = 711.068f;

            buffer.points[98] = 482.533f;
            buffer.points[99] = 710.886f;

            buffer.points[100] = 410.653f;
            buffer.points[101] = 714.469f;

            buffer.points[102] = 518.377f;
            buffer.points[103] = 714.485f;

            buffer.points[104] = 420.973f;
            buffer.points[105] = 723.81f;

            buffer.points[106] = 508.175f;
            buffer.points[107] = 723.942f;

            buffer.points[108] = 464.471f;
            buffer.points[109] = 753.378f;

            buffer.points[110] = 464.219f;
            buffer.points[111] = 778.666f;

            buffer.points[112] = 417.469f;
            buffer.points[113] = 743.682f;

            buffer.points[114] = 512.279f;
            buffer.points[115] = 743.761f;

            buffer.points[116] = 398.016f;
            buffer.points[117] = 747.889f;

            buffer.points[118] = 424.459f;
            buffer.points[119] = 769.53f;

            buffer.points[120] = 504.169f;
            buffer.points[121] = 769.733f;

            buffer.points[122] = 531.603f;
            buffer.points[123] = 748.112f;

            buffer.points[124] = 246.552f;
            buffer.points[125] = 526.588f;

            buffer.points[126] = 673.195f;
            buffer.points[127] = 518.348f;

            buffer.points[128] = 469.935f;
            buffer.points[129] = 882.101f;

            buffer.points[130] = 250.866f;
            buffer.points[131] = 577.321f;

            buffer.points[132] = 259.794f;
            buffer.points[133] = 626.09f;

            buffer.points[134] = 271.993f;
            buffer.points[135] = 674.15f;

            buffer.points[136] = 287.78f;
            buffer.points[137] = 721.127f;

            buffer.points[138] = 310.595f;
            buffer.points[139] = 764.725f;

            buffer.points[140] = 339.472f;
            buffer.points[141] = 804.500f;

            buffer.points[142] = 373.502f;
            buffer.points[143] = 840.386f;

            buffer.points[144] = 415.114f;
            buffer.points[145] = 870.392f;

            buffer.points[146] = 670.83f;
            buffer.points[147] = 568.596f;

            buffer.points[148] = 664.201f;
            buffer.points[149] = 617.428f;

            buffer.points[150] = 655.01f;
            buffer.points[151] = 666.074f;

            buffer.points[152] = 642.338f;
            buffer.points[153] = 713.585f;

            buffer.points[154] = 621.823f;
            buffer.points[155] = 757.984f;

            buffer.points[156] = 595.07f;
            buffer.points[157] = 798.389f;

            buffer.points[158] = 562.773f;
            buffer.points[159] = 835.54f;

            buffer.points[160] = 523.51f;
            buffer.points[161] = 867.696f;

            cheekLms.add(buffer);
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.ALPHA_8;
        for (int i = 0; i < 4; ++i)
        {
            // Every slot receives the same buffer object, not a copy, so changing its points would
            // affect all blush and eyeshadow slots at once.
            PointBuffer pts = cheekLms.get(0);
            blushLandmarks[i] = pts;
            // Even cache indices fill element 0 and odd indices fill element 1. For example, i = 2
            // takes "bl/l2" and "bl/r2".
            blushBitmaps[i][0] = blushBitmapCache[2 * i];
            blushBitmaps[i][1] = blushBitmapCache[2 * i + 1];
        }

        //眼线的landmark
        for (int i = 0; i < 5; ++i)
        {
            // i runs 0 to 4 over ten eyeshadow bitmaps, so slot 4 takes indices 8 and 9 ("es/8"
            // and "es/9").
            PointBuffer pts = cheekLms.get(0);
            eyeshadowLandmarks[i] = pts;
            eyeshadowBitmaps[i][0] = eyeshadowBitmapCache[2 * i];
            eyeshadowBitmaps[i][1] = eyeshadowBitmapCache[2 * i + 1];
        }

        //阴影的landmark
        final Vector<PointBuffer> shadowLms = new Vector<PointBuffer>();
        {
            {
                // A 38-point template (76 floats as x,y pairs) shared by all six shadow slots.
                PointBuffer buffer = new PointBuffer(38);

                buffer.points[0] = 548.0f;
                buffer.points[1] = 682.0f;

                buffer.points[2] = 548.0f;
                buffer.points[3] = 722.0f;

                buffer.points[4] = 548;
                buffer.points[5] = 762;

                buffer.points[6] = 548;
                buffer.points[7] = 802;

                buffer.points[8] = 548;
                buffer.points[9] = 842;

                buffer.points[10] = 548;
                buffer.points[11] = 885;

                buffer.points[12] = 548;
                buffer.points[13] = 925;

                buffer.points[14] = 548;
                buffer.points[15] = 965;

                buffer.points[16] = 548;
                buffer.points[17] = 1005;

                buffer.points[18] = 236;
                buffer.points[19] = 658;

                buffer.points[20] = 329;
                buffer.points[21] = 613;

                buffer.points[22] = 433;
                buffer.points[23] = 683;

                buffer.points[24] = 329;
                buffer.points[25] = 704;

                buffer.points[26] = 470;
                buffer.points[27] = 682;

                buffer.points[28] = 440;
                buffer.points[29] = 963;

                buffer.points[30] = 656;
                buffer.points[31] = 963;

                buffer.points[32] = 626;
                buffer.points[33] = 682;

                buffer.points[34] = 363;
                buffer.points[35] = 1126;

                buffer.points[36] = 548;
                buffer.points[37] = 1091;


                buffer.points[38] = 733;
                buffer.points[39] = 1126;


                buffer.points[40] = 548;
                buffer.points[41] = 1225;


                buffer.points[42] = 104;
                buffer.points[43] = 963;

                buffer.points[44] = 171;
                buffer.points[45] = 1159;


                buffer.points[46] = 247;
                buffer.points[47] = 1267;

                buffer.points[48] = 548;
                buffer.points[49] = 1414;


                buffer.points[50] = 849;
                buffer.points[51] = 1267;

                buffer.points[52] = 925;
                buffer.points[53] = 1159;

                buffer.points[54] = 992;
                buffer.points[55] = 963;


                buffer.points[56] = 767;
                buffer.points[57] = 413;


                buffer.points[58] = 1037;
                buffer.points[59] = 658;


                buffer.points[60] = 877;
                buffer.points[61] = 212;


                buffer.points[62] = 1007;
                buffer.points[63] = 620;


                buffer.points[64] = 545;
                buffer.points[65] = 944;

                buffer.points[66] = 540;
                buffer.points[67] = 618;


                buffer.points[68] = 445;
                buffer.points[69] = 690;

                buffer.points[70] = 451;
                buffer.points[71] = 868;


                buffer.points[72] = 652;
                buffer.points[73] = 686;

                buffer.points[74] = 638;
                buffer.points[75] = 863;

                shadowLms.add(buffer);
            }
        }

        // Local copy of the seven shadow cache references, used to build the facePairs arrays
        // below.
        final Bitmap[] bitmapsIn1 = new Bitmap[7];
        for (int i = 0; i < 7; ++i)
        {
            bitmapsIn1[i] = shadowBitmapCache[i];
        }
        PointBuffer pts = shadowLms.get(0);
        // All six slots point at one buffer, so slot index selects nothing different here.
        for (int i = 0; i < 6; ++i)
        {
            shadowLandmarks[i] = pts;
        }
        facePairs.clear();
        // Each entry pairs a set of shadow masks with the single "sd/h2" mask. This first entry
        // uses indices 1, 2 and 5, which are "sd/h4", "sd/h5" and "sd/s5".
        facePairs.add(new Pair<Bitmap[], Bitmap[]>(new Bitmap[]{bitmapsIn1[1], bitmapsIn1[2], bitmapsIn1[5]}, new Bitmap[]{bitmapsIn1[6]}));
        facePairs.add(new Pair<Bitmap[], Bitmap[]>(new Bitmap[]{bitmapsIn1[1], bitmapsIn1[2], bitmapsIn1[4]}, new Bitmap[]{bitmapsIn1[6]}));
        // The third and fourth entries combine only two masks: "sd/h1" with "sd/s1", then "sd/h5"
        // with "sd/s4".
        facePairs.add(new Pair<Bitmap[], Bitmap[]>(new Bitmap[]{bitmapsIn1[0], bitmapsIn1[3]}, new Bitmap[]{bitmapsIn1[6]}));
        facePairs.add(new Pair<Bitmap[], Bitmap[]>(new Bitmap[]{bitmapsIn1[2], bitmapsIn1[4]}, new Bitmap[]{bitmapsIn1[6]}));
        return true;
    }
}
