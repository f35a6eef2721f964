/*
 * Holds fixed lookup tables as public static int[][] arrays, each with three rows of equal length
 * and every value between 0 and 255. The arrays are static and mutable, so writing an entry
 * changes it for every reader.
 */
package app.tonecurve;

public class ToneCurves {
    /**
     * This table, like midtoneCurves, highlightCurves and warmthCurves, has 11 entries per row, so
     * an index into a row must stay within 0..10.
     */
    public static int[][] shadowCurves = {

            {
                  255,255,255,255,255,255,255,255,255,255,255
            },
            {
                  56,71,83,93,101,109,115,121,126,131,137
            },
            {
                  0,0,0,0,0,0,0,0,0,18,33
            }
    };
    public static int[][] midtoneCurves = {

            {
                  255,255,255,255,255,255,255,255,255,255,255
            },
            {
                  161,165,169,173,177,180,184,187,190,193,196
            },
            {
                  72,79,87,94,101,107,114,120,126,132,137
            }
    };
    public static int[][] highlightCurves = {

            {
                 255 ,255 ,255 ,255 ,255 ,255 ,255 ,255 ,255 ,255 ,255
            },
            {
                 209 ,211 ,213 ,215 ,217 ,219 ,221 ,223 ,225 ,227 ,228
            },
            {
                 163 ,168 ,173 ,177 ,182 ,186 ,190 ,194 ,198 ,202 ,206
            }
    };
    /**
     * lightCurves and contrastCurves have 16 entries per row, so valid indexes here are 0..15
     * rather than 0..10.
     */
    public static int[][] lightCurves = {

            {
                255 ,255 ,255 ,255 ,255 ,255 ,255 ,255 ,255 ,255 ,255 ,255 ,255, 255, 255, 255
            },
            {
                 228 ,230 ,232 ,233 ,235 ,236 ,238 ,239 ,240 ,242 ,243 ,244 ,245, 246, 248, 249
            },
            {
                206 ,210 ,213 ,217 ,220 ,224 ,227 ,230 ,233 ,236 ,239 ,242 ,245,248 ,251 ,253
            }
    };
    public static int[][] contrastCurves = {

            {
                255 ,254 ,252 ,249 ,247 ,245 ,243 ,240 ,239 ,237 ,235 ,233 ,231,230 ,228 ,227
            },
            {
                 249 ,249 ,247 ,246 ,245 ,243 ,242 ,241 ,240 ,239 ,238 ,237 ,236, 235, 234, 233
            },
            {
                253 ,255 ,255 ,255 ,255 ,255 ,255 ,255 ,255 ,255 ,255 ,255 ,255 ,255 ,255, 255
            }
    };
    public static int[][] warmthCurves = {

            {
                214 ,212 ,211 ,210 ,209 ,208 ,207 ,207 ,206 ,205 ,204
            },
            {
                 225 ,225 ,224 ,223 ,223 ,222 ,221 ,221 ,220 ,220 ,219
            },
            {
                 255 ,255 ,255 ,255 ,255 ,255 ,255 ,255 ,255 ,255, 255
            }
    };

}
