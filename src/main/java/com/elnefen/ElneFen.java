/*
 * Marks ElneFen as the NeoForge mod entry class, identified by the MOD_ID constant.
 */
package com.elnefen;

import net.neoforged.fml.common.Mod;

@Mod(ElneFen.MOD_ID)
public class ElneFen {
    public static final String MOD_ID = "ars_boundless";
}
