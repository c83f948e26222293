/*
 * Six symptom kinds; their declaration order sets each constant's ordinal.
 */
package eu.welvilio.tengobajavisionvr;

public enum Sintoma {

    PERDIDA_CAMPO_VISUAL,
    PERDIDA_VISION_CENTRAL,
    VISION_PARCHEADA,
    CEGUERA_NOCTURA,
    FOTOFOBIA,
    DISTORSION_IMAGEN;

}
