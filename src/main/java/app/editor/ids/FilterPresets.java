/*
 * Maps each filter preset name to a fixed int id, grouped into seven families whose names end in a
 * running number. Every field is an int constant variable, so code reading one gets the literal
 * value when it is compiled and must be recompiled to see a change; there are no methods or state.
 * The 84 ids run without a gap from 2131689472 to 2131689555 and rise in name order.
 */
package app.editor.ids;

/**
 * Resource ids of the filter presets, grouped by filter family.
 */
public final class FilterPresets {

    /**
     * Within a family the fields sort as text, so classic1 is 2131689472, classic10 is 2131689473
     * and classic2 only 2131689476. Preset n is therefore not the family's first id plus n minus
     * one, and code iterating a family needs each field listed.
     */
    public static final int classic1 = 2131689472;
    public static final int classic10 = 2131689473;
    public static final int classic11 = 2131689474;
    public static final int classic12 = 2131689475;
    public static final int classic2 = 2131689476;
    public static final int classic3 = 2131689477;
    public static final int classic4 = 2131689478;
    public static final int classic5 = 2131689479;
    public static final int classic6 = 2131689480;
    public static final int classic7 = 2131689481;
    public static final int classic8 = 2131689482;
    public static final int classic9 = 2131689483;

    /**
     * Families differ in size: classic has 12, fade 11, film 10, lomo 17, season 11, sweet 12 and
     * vintage 11. Each family's block starts right after the one before it; classic9 is 2131689483
     * and fade1 is 2131689484.
     */
    public static final int fade1 = 2131689484;
    public static final int fade10 = 2131689485;
    public static final int fade11 = 2131689486;
    public static final int fade2 = 2131689487;
    public static final int fade3 = 2131689488;
    public static final int fade4 = 2131689489;
    public static final int fade5 = 2131689490;
    public static final int fade6 = 2131689491;
    public static final int fade7 = 2131689492;
    public static final int fade8 = 2131689493;
    public static final int fade9 = 2131689494;

    public static final int film1 = 2131689495;
    public static final int film10 = 2131689496;
    public static final int film2 = 2131689497;
    public static final int film3 = 2131689498;
    public static final int film4 = 2131689499;
    public static final int film5 = 2131689500;
    public static final int film6 = 2131689501;
    public static final int film7 = 2131689502;
    public static final int film8 = 2131689503;
    public static final int film9 = 2131689504;

    /**
     * lomo is the largest family, with seventeen presets holding 2131689505 through 2131689521.
     */
    public static final int lomo1 = 2131689505;
    public static final int lomo10 = 2131689506;
    public static final int lomo11 = 2131689507;
    public static final int lomo12 = 2131689508;
    public static final int lomo13 = 2131689509;
    public static final int lomo14 = 2131689510;
    public static final int lomo15 = 2131689511;
    public static final int lomo16 = 2131689512;
    public static final int lomo17 = 2131689513;
    public static final int lomo2 = 2131689514;
    public static final int lomo3 = 2131689515;
    public static final int lomo4 = 2131689516;
    public static final int lomo5 = 2131689517;
    public static final int lomo6 = 2131689518;
    public static final int lomo7 = 2131689519;
    public static final int lomo8 = 2131689520;
    public static final int lomo9 = 2131689521;

    public static final int season1 = 2131689522;
    public static final int season10 = 2131689523;
    public static final int season11 = 2131689524;
    public static final int season2 = 2131689525;
    public static final int season3 = 2131689526;
    public static final int season4 = 2131689527;
    public static final int season5 = 2131689528;
    public static final int season6 = 2131689529;
    public static final int season7 = 2131689530;
    public static final int season8 = 2131689531;
    public static final int season9 = 2131689532;

    public static final int sweet1 = 2131689533;
    public static final int sweet10 = 2131689534;
    public static final int sweet11 = 2131689535;
    public static final int sweet12 = 2131689536;
    public static final int sweet2 = 2131689537;
    public static final int sweet3 = 2131689538;
    public static final int sweet4 = 2131689539;
    public static final int sweet5 = 2131689540;
    public static final int sweet6 = 2131689541;
    public static final int sweet7 = 2131689542;
    public static final int sweet8 = 2131689543;
    public static final int sweet9 = 2131689544;

    /**
     * vintage closes the class with 2131689545 to 2131689555, and its last field in text order,
     * vintage9, holds the highest preset id.
     */
    public static final int vintage1 = 2131689545;
    public static final int vintage10 = 2131689546;
    public static final int vintage11 = 2131689547;
    public static final int vintage2 = 2131689548;
    public static final int vintage3 = 2131689549;
    public static final int vintage4 = 2131689550;
    public static final int vintage5 = 2131689551;
    public static final int vintage6 = 2131689552;
    public static final int vintage7 = 2131689553;
    public static final int vintage8 = 2131689554;
    public static final int vintage9 = 2131689555;
}
