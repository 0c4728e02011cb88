// Stand-in of Minecraft 1.7.10 (not the game's code): a piece of armour.
package net.minecraft.item;

public class ItemArmor extends Item {
}
