// Stand-in for Minecraft's EntityModel.
package net.minecraft;

public class class_583<S> {}
