// Stand-in for Minecraft/NeoForge.
package com.mojang.serialization;

public class Dynamic<T> {}
