// Stand-in for Minecraft/NeoForge.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ColorRGBA;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of().noCollission().air()));
    public static final Block STONE = plain("stone");
    public static final Block DIRT = plain("dirt");
    public static final Block COBBLESTONE = plain("cobblestone");
    public static final Block MOSSY_COBBLESTONE = plain("mossy_cobblestone");
    public static final Block OBSIDIAN = plain("obsidian");
    public static final Block BEDROCK = plain("bedrock");
    public static final Block ANCIENT_DEBRIS = plain("ancient_debris");
    public static final Block QUARTZ_BLOCK = plain("quartz_block");
    public static final Block TNT = plain("tnt");
    public static final Block SCAFFOLDING = plain("scaffolding");
    public static final Block NETHERRACK = plain("netherrack");
    public static final Block END_STONE = plain("end_stone");
    public static final Block SCULK = plain("sculk");
    public static final Block SCULK_CATALYST = plain("sculk_catalyst");
    public static final Block SAND = register("sand", new ColoredFallingBlock(new ColorRGBA(0xDBD3A0), Properties.of()));
    public static final Block GRAVEL = register("gravel", new ColoredFallingBlock(new ColorRGBA(0x807C7B), Properties.of()));
    public static final Block SANDSTONE = plain("sandstone");
    public static final Block OAK_LOG = plain("oak_log");
    public static final Block DEEPSLATE = plain("deepslate");
    public static final Block DEEPSLATE_TILES = plain("deepslate_tiles");
    public static final Block OAK_LEAVES = plain("oak_leaves");
    public static final Block BLACKSTONE = plain("blackstone");
    public static final Block BASALT = plain("basalt");
    public static final Block SOUL_SAND = plain("soul_sand");
    public static final Block SOUL_SOIL = plain("soul_soil");
    public static final Block SNOW_BLOCK = plain("snow_block");
    public static final Block IRON_BARS = plain("iron_bars");
    public static final Block SHORT_GRASS = register("short_grass", new Block(Properties.of().noCollission()));
    public static final Block KELP_PLANT = register("kelp_plant", new Block(Properties.of().noCollission()));
    public static final Block DIRT_PATH = plain("dirt_path");
    public static final Block OAK_PLANKS = plain("oak_planks");
    public static final Block CHORUS_PLANT = plain("chorus_plant");
    public static final Block CHORUS_FLOWER = plain("chorus_flower");
    public static final Block OAK_DOOR = plain("oak_door");
    public static final Block OAK_SIGN = register("oak_sign", new Block(Properties.of().noCollission()));
    public static final Block DRAGON_EGG = plain("dragon_egg");

    /**
     * Plain blocks here; in Minecraft many of these, such as air, the log, leaves, door,
     * scaffolding, iron bars and chorus blocks, are instances of their own subclasses, so
     * instanceof checks against those classes fail on this stub.
     */
    private static Block plain(String name) {
        return register(name, new Block(Properties.of()));
    }

    private static Block register(String name, Block block) {
        BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), block);
        return block;
    }
}
