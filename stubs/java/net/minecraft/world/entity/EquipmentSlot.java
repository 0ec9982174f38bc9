// Stand-in for Minecraft 1.20.1 (not the real game): a hand or armour slot (armour in the order feet, legs, chest, head).
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD }
