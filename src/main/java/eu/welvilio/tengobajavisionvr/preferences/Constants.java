/*
 * Integer ids for app sections, illnesses and symptoms, plus two range checks that classify an id.
 * The checks test numeric bounds only, so an id counts as an illness or a symptom purely by where
 * its value falls.
 */
package eu.welvilio.tengobajavisionvr.preferences;

public class Constants {
    /**
     * The section ids 0 to 4 lie outside both ranges tested below.
     */
    public static final int DISTINTIVO = 0;
    public static final int ABOUT = 1;
    public static final int SYMPTOMS = 2;
    public static final int ILLNESSES = 3;
    public static final int PATROCINADORES = 4;

    public static final int ILLNESS_RETINOSIS = 11;
    public static final int ILLNESS_GLAUCOMA = 12;
    public static final int ILLNESS_DMAE = 13;
    public static final int ILLNESS_STARGARDT = 14;
    public static final int ILLNESS_RETINOPATIA = 15;
    public static final int ILLNESS_MIOPIA = 16;
    public static final int ILLNESS_ALBINISMO = 17;
    public static final int ILLNESS_ANIRIDIA = 18;
    public static final int ILLNESS_LEBER = 19;

    /**
     * The symptom ids are declared out of numeric order, but together they cover 51 to 59 with no
     * gaps.
     */
    public static final int SYMPTOM_VISION_PARCHEADA = 52;
    public static final int SYMPTOM_CAMPO_VISUAL = 51;
    public static final int SYMPTOM_CEGUERA_NOCTURNA = 53;
    public static final int SYMPTOM_FOTOFOBIA = 54;
    public static final int SYMPTOM_DISTORSION = 59;
    public static final int SYMPTOM_AGUDEZA = 58;
    public static final int SYMPTOM_HEMIANOPSIA = 57;
    public static final int SYMPTOM_VISION_CENTRAL = 56;
    public static final int SYMPTOM_CONTRASTE = 55;

    /**
     * 60 is one above SYMPTOM_DISTORSION, so isSymptom returns false for it.
     */
    public static final int COMBINE_SYMPTOMS = 60;

    public static final String SHARE_URL = "https://play.google.com/store/apps/details?id=eu.welvilio.tengobajavisionvr";

    public static boolean isIllness(int id) {
        // The bounds are inclusive: 11 and 19 pass, while 10 and 20 fail.
        return ILLNESS_RETINOSIS <= id && id <=  ILLNESS_LEBER;

    }
    public static boolean isSymptom(int id) {
        // The bounds are the lowest and highest symptom ids, 51 and 59, so a new symptom outside
        // them is rejected unless a bound changes.
        return SYMPTOM_CAMPO_VISUAL <= id && id <=  SYMPTOM_DISTORSION;

    }

}
