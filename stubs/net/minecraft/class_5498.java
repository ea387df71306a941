// Stand-in for the game's camera perspective: first person, third person from behind.
package net.minecraft;

/**
 * The game also has a front third-person value.
 */
public enum class_5498 { field_26664, field_26665 }
