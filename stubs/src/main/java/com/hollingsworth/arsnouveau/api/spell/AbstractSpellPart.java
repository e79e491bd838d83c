// Stand-in for Ars Nouveau 5.x's AbstractSpellPart: a glyph.
package com.hollingsworth.arsnouveau.api.spell;

public abstract class AbstractSpellPart {}
