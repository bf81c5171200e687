/*
 * Declares the mod's blocks, block items, block entity types, spawn eggs and two creative tabs by
 * queuing suppliers in four DeferredRegisters. NeoForge runs those suppliers only when it fires
 * each registry's event, so no holder can be read before then. Two static blocks add generated
 * families: a fertile and a rich copy of sixteen vanilla bases, then fifty recoloured blocks and
 * items for each of four colour suffixes. Both families are recorded in shared lists and maps that
 * the blocks tab walks later. Static initialisers run top to bottom, so field order matters.
 * register attaches the four registers to the mod bus.
 */
package com.example.villagefightsback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ColorRGBA;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ScaffoldingBlockItem;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.EmptyBlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ColoredFallingBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Block, block item, block entity and creative tab registrations for The Village Fights Back.
 */
public final class ModBlocks {
    /**
     * Every member is static, and the private constructor stops instances from being made.
     */
    private ModBlocks() {}

    /**
     * Each register uses the mod id as its namespace, so an entry queued as "debris" gets the id
     * thevillagefightsback:debris. Nothing queued here is built until the register is attached to
     * the bus and NeoForge fires that registry's event.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(
            BuiltInRegistries.BLOCK, "thevillagefightsback");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(
            BuiltInRegistries.ITEM, "thevillagefightsback");
    /**
     * Creative tabs are addressed by registry key rather than by a built-in registry object.
     * DeferredRegister.create accepts either form.
     */
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(
            Registries.CREATIVE_MODE_TAB, "thevillagefightsback");
    /**
     * Block entity types have their own register. Each type queued below names the single block it
     * may be attached to.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "thevillagefightsback");

    // ---- Nodes ----

    public static final DeferredHolder<Block, Block> VILLAGE_BRAIN_NODE = BLOCKS.register("village_brain_node",
            () -> new VillageBrainNodeBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BLACK)
                    .strength(50.0F, 1200.0F)
                    .sound(SoundType.STONE)
                    .lightLevel(s -> 15)));

    /**
     * Item suppliers call the block holder's get. This works because NeoForge fires the block
     * registry event before the item one; calling get any earlier would fail, since the holder is
     * not yet bound. This node item is a plain BlockItem, unlike the other node items below.
     */
    public static final DeferredHolder<Item, Item> VILLAGE_BRAIN_NODE_ITEM = ITEMS.register("village_brain_node",
            () -> new BlockItem(VILLAGE_BRAIN_NODE.get(), new Item.Properties()));

    /**
     * Copies every setting of vanilla scaffolding, so hardness, sound and the other copied
     * settings match it unless CheapScaffoldBlock changes them.
     */
    public static final DeferredHolder<Block, Block> CHEAP_SCAFFOLD = BLOCKS.register("cheap_scaffold",
            () -> new CheapScaffoldBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SCAFFOLDING)));
    /**
     * ScaffoldingBlockItem is the item class vanilla scaffolding uses, so placing this block goes
     * through that class instead of plain BlockItem placement.
     */
    public static final DeferredHolder<Item, Item> CHEAP_SCAFFOLD_ITEM = ITEMS.register("cheap_scaffold",
            () -> new ScaffoldingBlockItem(CHEAP_SCAFFOLD.get(), new Item.Properties()));

    /**
     * Starts from mossy cobblestone, emits light level 7, and turns off suffocation and view
     * blocking. An entity whose head ends up inside it therefore takes no suffocation damage and
     * sees no in-wall overlay.
     */
    public static final DeferredHolder<Block, Block> FAKE_COBBLESTONE = BLOCKS.register("fake_cobblestone",
            () -> new FakeCobblestoneBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MOSSY_COBBLESTONE)
                    .lightLevel(s -> 7)
                    .isSuffocating((s, l, p) -> false)
                    .isViewBlocking((s, l, p) -> false)));
    /**
     * The third argument is a translation key. Every TooltipBlockItem in this class uses the
     * pattern block.thevillagefightsback.<name>.desc, and new ones follow it.
     */
    public static final DeferredHolder<Item, Item> FAKE_COBBLESTONE_ITEM = ITEMS.register("fake_cobblestone",
            () -> new TooltipBlockItem(FAKE_COBBLESTONE.get(), new Item.Properties(),
                    "block.thevillagefightsback.fake_cobblestone.desc"));

    /**
     * Same settings as the fake cobblestone, applied to obsidian: light 7, no suffocation and no
     * view blocking. Obsidian's hardness and resistance are copied unless FakeObsidianBlock
     * changes them.
     */
    public static final DeferredHolder<Block, Block> FAKE_OBSIDIAN = BLOCKS.register("fake_obsidian",
            () -> new FakeObsidianBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OBSIDIAN)
                    .lightLevel(s -> 7)
                    .isSuffocating((s, l, p) -> false)
                    .isViewBlocking((s, l, p) -> false)));
    public static final DeferredHolder<Item, Item> FAKE_OBSIDIAN_ITEM = ITEMS.register("fake_obsidian",
            () -> new TooltipBlockItem(FAKE_OBSIDIAN.get(), new Item.Properties(),
                    "block.thevillagefightsback.fake_obsidian.desc"));

    /**
     * Shares the live node's hardness 50, resistance 1200, black map colour and stone sound. It
     * sets no light level, so it stays at the default of 0, while the live node emits 15.
     */
    public static final DeferredHolder<Block, Block> DEAD_BRAIN_NODE = BLOCKS.register("dead_brain_node",
            () -> new DeadBrainNodeBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BLACK)
                    .strength(50.0F, 1200.0F)
                    .sound(SoundType.STONE)));
    public static final DeferredHolder<Item, Item> DEAD_BRAIN_NODE_ITEM = ITEMS.register("dead_brain_node",
            () -> new TooltipBlockItem(DEAD_BRAIN_NODE.get(), new Item.Properties(),
                    "block.thevillagefightsback.dead_brain_node.desc"));

    /**
     * nodeProps returns a fresh Properties on every call, so the three node blocks that use it
     * never share one mutable builder.
     */
    public static final DeferredHolder<Block, Block> GOLEM_FACTORY_NODE = BLOCKS.register("golem_factory_node",
            () -> new GolemFactoryNodeBlock(nodeProps()));
    public static final DeferredHolder<Item, Item> GOLEM_FACTORY_NODE_ITEM = ITEMS.register("golem_factory_node",
            () -> new TooltipBlockItem(GOLEM_FACTORY_NODE.get(), new Item.Properties(),
                    "block.thevillagefightsback.golem_factory_node.desc"));

    public static final DeferredHolder<Block, Block> BARRACKS_NODE = BLOCKS.register("barracks_node",
            () -> new BarracksNodeBlock(nodeProps()));
    public static final DeferredHolder<Item, Item> BARRACKS_NODE_ITEM = ITEMS.register("barracks_node",
            () -> new TooltipBlockItem(BARRACKS_NODE.get(), new Item.Properties(),
                    "block.thevillagefightsback.barracks_node.desc"));

    /**
     * All three nodeProps blocks copy ancient debris, emit light 13 and refuse to be pushed by
     * pistons.
     */
    public static final DeferredHolder<Block, Block> LURE_TOWER_NODE = BLOCKS.register("lure_tower_node",
            () -> new LureTowerNodeBlock(nodeProps()));
    public static final DeferredHolder<Item, Item> LURE_TOWER_NODE_ITEM = ITEMS.register("lure_tower_node",
            () -> new TooltipBlockItem(LURE_TOWER_NODE.get(), new Item.Properties(),
                    "block.thevillagefightsback.lure_tower_node.desc"));

    // ---- Decor ----

    public static final DeferredHolder<Block, Block> DEBRIS = BLOCKS.register("debris",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.ANCIENT_DEBRIS)));
    /**
     * DEBRIS is a plain Block copying ancient debris, so it has that block's hardness and sound
     * and no behaviour of its own.
     */
    public static final DeferredHolder<Item, Item> DEBRIS_ITEM = ITEMS.register("debris",
            () -> new TooltipBlockItem(DEBRIS.get(), new Item.Properties(),
                    "block.thevillagefightsback.debris.desc"));

    /**
     * A SlabBlock with quartz settings, so it places as a bottom, top or double slab rather than a
     * full cube.
     */
    public static final DeferredHolder<Block, Block> ELEGANT_STAND = BLOCKS.register("elegant_stand",
            () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.QUARTZ_BLOCK)));
    public static final DeferredHolder<Item, Item> ELEGANT_STAND_ITEM = ITEMS.register("elegant_stand",
            () -> new TooltipBlockItem(ELEGANT_STAND.get(), new Item.Properties(),
                    "block.thevillagefightsback.elegant_stand.desc"));

    /**
     * StairBlock receives obsidian's default state as its base state, alongside a full copy of
     * obsidian's settings.
     */
    public static final DeferredHolder<Block, Block> OBSIDIAN_STAIRS = BLOCKS.register("obsidian_stairs",
            () -> new StairBlock(Blocks.OBSIDIAN.defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OBSIDIAN)));
    public static final DeferredHolder<Item, Item> OBSIDIAN_STAIRS_ITEM = ITEMS.register("obsidian_stairs",
            () -> new BlockItem(OBSIDIAN_STAIRS.get(), new Item.Properties()));

    /**
     * Built from scratch instead of copied: hardness 3, resistance 6, metal sound, drops only with
     * the correct tool, and noOcclusion so the faces of neighbouring blocks are not culled against
     * it.
     */
    public static final DeferredHolder<Block, Block> IRON_GOLEM_HEAD = BLOCKS.register("iron_golem_head",
            () -> new IronGolemHeadBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.METAL)
                    .strength(3.0F, 6.0F)
                    .sound(SoundType.METAL)
                    .requiresCorrectToolForDrops()
                    .noOcclusion()));
    public static final DeferredHolder<Item, Item> IRON_GOLEM_HEAD_ITEM = ITEMS.register("iron_golem_head",
            () -> new TooltipBlockItem(IRON_GOLEM_HEAD.get(), new Item.Properties(),
                    "block.thevillagefightsback.iron_golem_head.desc"));

    // ---- TNT ----

    public static final DeferredHolder<Block, Block> BLUE_TNT = BLOCKS.register("blue_tnt",
            () -> new BlueTntBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.TNT)));
    /**
     * The TNT items are plain BlockItems. Every TNT block copies vanilla TNT's settings.
     */
    public static final DeferredHolder<Item, Item> BLUE_TNT_ITEM = ITEMS.register("blue_tnt",
            () -> new BlockItem(BLUE_TNT.get(), new Item.Properties()));

    public static final DeferredHolder<Block, Block> CYAN_TNT = BLOCKS.register("cyan_tnt",
            () -> new CyanTntBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.TNT)));
    public static final DeferredHolder<Item, Item> CYAN_TNT_ITEM = ITEMS.register("cyan_tnt",
            () -> new BlockItem(CYAN_TNT.get(), new Item.Properties()));

    public static final DeferredHolder<Block, Block> GREEN_TNT = BLOCKS.register("green_tnt",
            () -> new GreenTntBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.TNT)));
    public static final DeferredHolder<Item, Item> GREEN_TNT_ITEM = ITEMS.register("green_tnt",
            () -> new BlockItem(GREEN_TNT.get(), new Item.Properties()));

    /**
     * Yellow passes one structure id, orange adds a second id (chests/barracks), and purple passes
     * null for the second and -1 as a third argument. StructureTntBlock is therefore called with
     * one, two and three extra arguments across these fields.
     */
    public static final DeferredHolder<Block, Block> YELLOW_TNT = BLOCKS.register("yellow_tnt",
            () -> new StructureTntBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.TNT), struct("iron_golem_factory")));
    public static final DeferredHolder<Item, Item> YELLOW_TNT_ITEM = ITEMS.register("yellow_tnt",
            () -> new BlockItem(YELLOW_TNT.get(), new Item.Properties()));

    public static final DeferredHolder<Block, Block> ORANGE_TNT = BLOCKS.register("orange_tnt",
            () -> new StructureTntBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.TNT),
                    struct("barracks"), struct("chests/barracks")));
    public static final DeferredHolder<Item, Item> ORANGE_TNT_ITEM = ITEMS.register("orange_tnt",
            () -> new BlockItem(ORANGE_TNT.get(), new Item.Properties()));

    public static final DeferredHolder<Block, Block> PURPLE_TNT = BLOCKS.register("purple_tnt",
            () -> new StructureTntBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.TNT),
                    struct("lure_tower_node"), null, -1));
    public static final DeferredHolder<Item, Item> PURPLE_TNT_ITEM = ITEMS.register("purple_tnt",
            () -> new BlockItem(PURPLE_TNT.get(), new Item.Properties()));

    // ---- Glass ----

    public static final DeferredHolder<Block, Block> REINFORCED_GLASS = BLOCKS.register("reinforced_glass",
            () -> new ReinforcedGlassBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_GREEN)
                    .strength(30.0F, 1200.0F)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.GLASS)
                    .noOcclusion()
                    .isValidSpawn((s, l, p, e) -> false)
                    .isRedstoneConductor((s, l, p) -> false)
                    .isSuffocating((s, l, p) -> false)
                    .isViewBlocking((s, l, p) -> false)));
    /**
     * Reinforced glass has hardness 30 and resistance 1200, needs the correct tool, stops mobs
     * spawning on it, does not conduct redstone, and neither suffocates nor blocks view.
     */
    public static final DeferredHolder<Item, Item> REINFORCED_GLASS_ITEM = ITEMS.register("reinforced_glass",
            () -> new BlockItem(REINFORCED_GLASS.get(), new Item.Properties()));

    /**
     * strength with a single value sets both hardness and resistance to 0.3, so this glass breaks
     * quickly. Unlike reinforced glass, it sets no tool requirement. It shares the spawn,
     * redstone, suffocation and view settings of reinforced glass.
     */
    public static final DeferredHolder<Block, Block> PROTECTING_GLASS = BLOCKS.register("protecting_glass",
            () -> new ProtectingGlassBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_LIGHT_BLUE)
                    .strength(0.3F)
                    .sound(SoundType.GLASS)
                    .noOcclusion()
                    .isValidSpawn((s, l, p, e) -> false)
                    .isRedstoneConductor((s, l, p) -> false)
                    .isSuffocating((s, l, p) -> false)
                    .isViewBlocking((s, l, p) -> false)));
    public static final DeferredHolder<Item, Item> PROTECTING_GLASS_ITEM = ITEMS.register("protecting_glass",
            () -> new BlockItem(PROTECTING_GLASS.get(), new Item.Properties()));

    // ---- Spawn eggs ----

    public static final DeferredHolder<Item, Item> WALL_DEFENDER_SPAWN = ITEMS.register("wall_defender",
            () -> new WallDefenderSpawnEggItem(ModEntities.WALL_DEFENDER,
                    0x1B4A4A, 0x78EBF5, new Item.Properties()));

    /**
     * Spawn egg colours are 0xRRGGBB integers for the egg's base and its spots. The entity type is
     * passed as a ModEntities supplier, so the egg can be built before that entity type is
     * resolved.
     */
    public static final DeferredHolder<Item, Item> WALL_DEFENDER_STAGE4_SPAWN = ITEMS.register("wall_defender_stage4",
            () -> new WallDefenderSpawnEggItem(ModEntities.WALL_DEFENDER_STAGE4,
                    0x6E3A10, 0xFFB020, new Item.Properties()));

    /**
     * DeferredSpawnEggItem reads the entity type from its supplier later. The egg item therefore
     * does not need the entity registry filled when the item registry event runs.
     */
    public static final DeferredHolder<Item, Item> DEFENDER_GOLEM_SPAWN = ITEMS.register("defender_golem",
            () -> new DeferredSpawnEggItem(ModEntities.DEFENDER_GOLEM,
                    0xDBD3D0, 0x78EBF5, new Item.Properties()));

    /**
     * Registered under the name brain_node_warden, but its entity supplier is
     * ModEntities.UNLEASHED_BRAIN_NODE.
     */
    public static final DeferredHolder<Item, Item> BRAIN_NODE_WARDEN_SPAWN = ITEMS.register("brain_node_warden",
            () -> new DeferredSpawnEggItem(ModEntities.UNLEASHED_BRAIN_NODE,
                    0x16331A, 0x55E07A, new Item.Properties()));

    // ---- Fertile / Rich bases ----

    public static final List<DeferredHolder<Item, Item>> FERTILE_RICH_ITEMS = new ArrayList<>();
    /**
     * The light level used by every fertile, rich and recoloured block that sets one, whether
     * through registerFertileBlock, glow or the individual fields below. Changing it changes all
     * of them together.
     */
    public static final int FERTILE_LIGHT = 5;

    /** Which fertile flavour a base block gets. */
    private enum FertileKind { CUBE, FALLING, LOG, SCULK, LEAVES }

    static {
        // Runs during class initialisation, after FERTILE_RICH_ITEMS above has been created; if
        // that field were declared below this block it would still be null here. Sixteen bases
        // give thirty-two blocks and thirty-two items, listed as fertile_dirt, rich_dirt,
        // fertile_stone, rich_stone and so on. That is also their order in the blocks tab.
        registerFertileRich("dirt", Blocks.DIRT, FertileKind.CUBE);
        registerFertileRich("stone", Blocks.STONE, FertileKind.CUBE);
        registerFertileRich("netherrack", Blocks.NETHERRACK, FertileKind.CUBE);
        registerFertileRich("end_stone", Blocks.END_STONE, FertileKind.CUBE);
        // SCULK and CUBE build the same plain Block in both switches. Only FALLING, LOG and LEAVES
        // change the class that is built.
        registerFertileRich("sculk", Blocks.SCULK, FertileKind.SCULK);
        // Sand and gravel must be FALLING, because that branch casts the vanilla block to
        // FallingBlock. Marking a non-falling block FALLING would throw ClassCastException when
        // the block registry event runs the supplier, not at this line.
        registerFertileRich("sand", Blocks.SAND, FertileKind.FALLING);
        registerFertileRich("sandstone", Blocks.SANDSTONE, FertileKind.CUBE);
        registerFertileRich("gravel", Blocks.GRAVEL, FertileKind.FALLING);
        registerFertileRich("log", Blocks.OAK_LOG, FertileKind.LOG);
        // Deepslate and basalt use LOG as well. This only makes them RotatedPillarBlocks with an
        // axis property, which their vanilla blocks also have.
        registerFertileRich("deepslate", Blocks.DEEPSLATE, FertileKind.LOG);
        // Leaves become FertileLeavesBlock with noOcclusion kept on, so faces behind the
        // see-through leaves are still drawn.
        registerFertileRich("leaves", Blocks.OAK_LEAVES, FertileKind.LEAVES);
        registerFertileRich("blackstone", Blocks.BLACKSTONE, FertileKind.CUBE);
        registerFertileRich("basalt", Blocks.BASALT, FertileKind.LOG);
        registerFertileRich("soul_sand", Blocks.SOUL_SAND, FertileKind.CUBE);
        registerFertileRich("soul_soil", Blocks.SOUL_SOIL, FertileKind.CUBE);
        registerFertileRich("snow_block", Blocks.SNOW_BLOCK, FertileKind.CUBE);
    }

    /**
     * Queues two blocks with identical settings for each base, the fertile_ one before the rich_
     * one. For example, "sand" gives fertile_sand then rich_sand. Within this class, the two
     * differ only in registry name.
     */
    private static void registerFertileRich(String base, Block vanilla, FertileKind kind) {
        registerFertileBlock("fertile_" + base, vanilla, kind);
        registerFertileBlock("rich_" + base, vanilla, kind);
    }

    /**
     * Queues one block and a BlockItem under the same name, then appends the item holder to
     * FERTILE_RICH_ITEMS. The block supplier captures vanilla and kind and runs only during the
     * block registry event, so any error inside it surfaces then.
     */
    private static void registerFertileBlock(String name, Block vanilla, FertileKind kind) {
        DeferredHolder<Block, Block> block = BLOCKS.register(name, () -> {
            // Each block gets a fresh copy, so adding noOcclusion for leaves never touches another
            // block's properties.
            BlockBehaviour.Properties p = BlockBehaviour.Properties.ofFullCopy(vanilla);
            // The returned builder is discarded. This works because Properties setters change the
            // object they are called on and return it, so p now renders at full brightness and
            // emits FERTILE_LIGHT.
            p.emissiveRendering((s, l, pos) -> true).lightLevel(s -> FERTILE_LIGHT);
            // The switch expression names every FertileKind constant. Adding a constant without a
            // branch here is a compile error.
            return switch (kind) {
                case FALLING -> {
                    // Reads the vanilla block's dust colour once, asking with an empty level at
                    // the origin. That colour goes to the new ColoredFallingBlock, so fertile sand
                    // and gravel use the same falling-dust colour as their vanilla base.
                    int dust = ((FallingBlock) vanilla).getDustColor(
                            vanilla.defaultBlockState(), EmptyBlockGetter.INSTANCE, BlockPos.ZERO);
                    yield new ColoredFallingBlock(new ColorRGBA(dust), p);
                }
                // LOG becomes a RotatedPillarBlock, which gives the copy an axis property so it
                // can be placed sideways.
                case LOG -> new RotatedPillarBlock(p);
                case LEAVES -> new FertileLeavesBlock(p.noOcclusion());
                case SCULK -> new Block(p);
                case CUBE -> new Block(p);
            };
        });
        // The item supplier reads the block holder captured from the registration above. That
        // holder is bound by the time items register, because blocks register first.
        FERTILE_RICH_ITEMS.add(ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties())));
    }

    /**
     * These three shapes copy plain stone and add neither emissive rendering nor a light level,
     * unlike the planks shapes further down. They render and light like stone.
     */
    public static final DeferredHolder<Block, Block> FERTILE_STAIRS = BLOCKS.register("fertile_stairs",
            () -> new StairBlock(Blocks.STONE.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)));
    public static final DeferredHolder<Block, Block> FERTILE_SLAB = BLOCKS.register("fertile_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)));
    public static final DeferredHolder<Block, Block> FERTILE_FENCE = BLOCKS.register("fertile_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)));

    public static final DeferredHolder<Item, Item> FERTILE_STAIRS_ITEM = ITEMS.register("fertile_stairs",
            () -> new BlockItem(FERTILE_STAIRS.get(), new Item.Properties()));
    public static final DeferredHolder<Item, Item> FERTILE_SLAB_ITEM = ITEMS.register("fertile_slab",
            () -> new BlockItem(FERTILE_SLAB.get(), new Item.Properties()));
    public static final DeferredHolder<Item, Item> FERTILE_FENCE_ITEM = ITEMS.register("fertile_fence",
            () -> new BlockItem(FERTILE_FENCE.get(), new Item.Properties()));

    /**
     * The inline emissive and FERTILE_LIGHT settings here and in the following fields are the same
     * ones glow() applies to the recoloured copies.
     */
    public static final DeferredHolder<Block, Block> FERTILE_IRON_BARS = BLOCKS.register("fertile_iron_bars",
            () -> new IronBarsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BARS)
                    .emissiveRendering((s, l, p) -> true).lightLevel(s -> FERTILE_LIGHT)));
    public static final DeferredHolder<Item, Item> FERTILE_IRON_BARS_ITEM = ITEMS.register("fertile_iron_bars",
            () -> new BlockItem(FERTILE_IRON_BARS.get(), new Item.Properties()));

    /**
     * Grass only turns on emissive rendering and keeps the light level copied from short grass.
     * The recoloured grass copies are built the same way.
     */
    public static final DeferredHolder<Block, Block> FERTILE_GRASS = BLOCKS.register("fertile_grass",
            () -> new FertileGrassBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SHORT_GRASS)
                    .emissiveRendering((s, l, p) -> true)));
    public static final DeferredHolder<Item, Item> FERTILE_GRASS_ITEM = ITEMS.register("fertile_grass",
            () -> new BlockItem(FERTILE_GRASS.get(), new Item.Properties()));

    public static final DeferredHolder<Block, Block> FERTILE_KELP = BLOCKS.register("fertile_kelp",
            () -> new FertileKelpBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.KELP_PLANT)
                    .emissiveRendering((s, l, p) -> true).lightLevel(s -> FERTILE_LIGHT)));
    public static final DeferredHolder<Item, Item> FERTILE_KELP_ITEM = ITEMS.register("fertile_kelp",
            () -> new BlockItem(FERTILE_KELP.get(), new Item.Properties()));

    public static final DeferredHolder<Block, Block> INFESTED_PATH = BLOCKS.register("infested_path",
            () -> new InfestedPathBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT_PATH)
                    .emissiveRendering((s, l, p) -> true).lightLevel(s -> FERTILE_LIGHT)));
    public static final DeferredHolder<Item, Item> INFESTED_PATH_ITEM = ITEMS.register("infested_path",
            () -> new BlockItem(INFESTED_PATH.get(), new Item.Properties()));

    /**
     * The planks are queued before their stairs because the stairs supplier reads
     * FERTILE_PLANKS.get() for its base state. Blocks are created in the order they were queued,
     * so the planks exist by then.
     */
    public static final DeferredHolder<Block, Block> FERTILE_PLANKS = BLOCKS.register("fertile_planks",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .emissiveRendering((s, l, p) -> true).lightLevel(s -> FERTILE_LIGHT)));
    public static final DeferredHolder<Block, Block> FERTILE_PLANKS_STAIRS = BLOCKS.register("fertile_planks_stairs",
            () -> new StairBlock(FERTILE_PLANKS.get().defaultBlockState(),
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                            .emissiveRendering((s, l, p) -> true).lightLevel(s -> FERTILE_LIGHT)));
    public static final DeferredHolder<Block, Block> FERTILE_PLANKS_SLAB = BLOCKS.register("fertile_planks_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .emissiveRendering((s, l, p) -> true).lightLevel(s -> FERTILE_LIGHT)));
    public static final DeferredHolder<Block, Block> FERTILE_COBBLESTONE = BLOCKS.register("fertile_cobblestone",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.COBBLESTONE)
                    .emissiveRendering((s, l, p) -> true).lightLevel(s -> FERTILE_LIGHT)));

    public static final DeferredHolder<Item, Item> FERTILE_PLANKS_ITEM = ITEMS.register("fertile_planks",
            () -> new BlockItem(FERTILE_PLANKS.get(), new Item.Properties()));
    public static final DeferredHolder<Item, Item> FERTILE_PLANKS_STAIRS_ITEM = ITEMS.register("fertile_planks_stairs",
            () -> new BlockItem(FERTILE_PLANKS_STAIRS.get(), new Item.Properties()));
    public static final DeferredHolder<Item, Item> FERTILE_PLANKS_SLAB_ITEM = ITEMS.register("fertile_planks_slab",
            () -> new BlockItem(FERTILE_PLANKS_SLAB.get(), new Item.Properties()));
    public static final DeferredHolder<Item, Item> FERTILE_COBBLESTONE_ITEM = ITEMS.register("fertile_cobblestone",
            () -> new BlockItem(FERTILE_COBBLESTONE.get(), new Item.Properties()));

    /**
     * The plant receives its flower as a supplier, because the flower field is declared later and
     * is bound only after registration. The qualified ModBlocks name is required for this forward
     * reference to a later static field.
     */
    public static final DeferredHolder<Block, Block> FERTILE_CHORUS_PLANT = BLOCKS.register("fertile_chorus_plant",
            () -> new FertileChorusPlantBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHORUS_PLANT)
                    .emissiveRendering((s, l, p) -> true).lightLevel(s -> FERTILE_LIGHT),
                    () -> ModBlocks.FERTILE_CHORUS_FLOWER.get()));
    /**
     * Each flower points back to its own plant through a supplier, keeping the fertile and rich
     * pairs separate. randomTicks is set so the flower receives random ticks.
     */
    public static final DeferredHolder<Block, Block> FERTILE_CHORUS_FLOWER = BLOCKS.register("fertile_chorus_flower",
            () -> new FertileChorusFlowerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHORUS_FLOWER)
                    .randomTicks().emissiveRendering((s, l, p) -> true).lightLevel(s -> FERTILE_LIGHT),
                    () -> FERTILE_CHORUS_PLANT.get()));
    /**
     * The rich pair repeats the fertile pair's settings and links only to its own rich flower.
     */
    public static final DeferredHolder<Block, Block> RICH_CHORUS_PLANT = BLOCKS.register("rich_chorus_plant",
            () -> new FertileChorusPlantBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHORUS_PLANT)
                    .emissiveRendering((s, l, p) -> true).lightLevel(s -> FERTILE_LIGHT),
                    () -> ModBlocks.RICH_CHORUS_FLOWER.get()));
    public static final DeferredHolder<Block, Block> RICH_CHORUS_FLOWER = BLOCKS.register("rich_chorus_flower",
            () -> new FertileChorusFlowerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHORUS_FLOWER)
                    .randomTicks().emissiveRendering((s, l, p) -> true).lightLevel(s -> FERTILE_LIGHT),
                    () -> RICH_CHORUS_PLANT.get()));

    public static final DeferredHolder<Item, Item> FERTILE_CHORUS_PLANT_ITEM = ITEMS.register("fertile_chorus_plant",
            () -> new BlockItem(FERTILE_CHORUS_PLANT.get(), new Item.Properties()));
    public static final DeferredHolder<Item, Item> FERTILE_CHORUS_FLOWER_ITEM = ITEMS.register("fertile_chorus_flower",
            () -> new BlockItem(FERTILE_CHORUS_FLOWER.get(), new Item.Properties()));
    public static final DeferredHolder<Item, Item> RICH_CHORUS_PLANT_ITEM = ITEMS.register("rich_chorus_plant",
            () -> new BlockItem(RICH_CHORUS_PLANT.get(), new Item.Properties()));
    public static final DeferredHolder<Item, Item> RICH_CHORUS_FLOWER_ITEM = ITEMS.register("rich_chorus_flower",
            () -> new BlockItem(RICH_CHORUS_FLOWER.get(), new Item.Properties()));

    /**
     * Both catalysts are plain Blocks with a copy of the sculk catalyst's settings plus the glow.
     * The copy carries settings only, not the code of the vanilla block class.
     */
    public static final DeferredHolder<Block, Block> FERTILE_SCULK_CATALYST = BLOCKS.register("fertile_sculk_catalyst",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.SCULK_CATALYST)
                    .emissiveRendering((s, l, p) -> true).lightLevel(s -> FERTILE_LIGHT)));
    public static final DeferredHolder<Block, Block> RICH_SCULK_CATALYST = BLOCKS.register("rich_sculk_catalyst",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.SCULK_CATALYST)
                    .emissiveRendering((s, l, p) -> true).lightLevel(s -> FERTILE_LIGHT)));
    public static final DeferredHolder<Item, Item> FERTILE_SCULK_CATALYST_ITEM = ITEMS.register("fertile_sculk_catalyst",
            () -> new BlockItem(FERTILE_SCULK_CATALYST.get(), new Item.Properties()));
    public static final DeferredHolder<Item, Item> RICH_SCULK_CATALYST_ITEM = ITEMS.register("rich_sculk_catalyst",
            () -> new BlockItem(RICH_SCULK_CATALYST.get(), new Item.Properties()));

    /**
     * BlockSetType.OAK gives the door oak's sounds and oak's rule on opening by hand. noOcclusion
     * is applied again on top of the copied oak door settings.
     */
    public static final DeferredHolder<Block, Block> FERTILE_DOOR = BLOCKS.register("fertile_door",
            () -> new DoorBlock(BlockSetType.OAK, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_DOOR)
                    .noOcclusion().emissiveRendering((s, l, p) -> true).lightLevel(s -> FERTILE_LIGHT)));
    /**
     * DoubleHighBlockItem is the item class vanilla uses for two-block-tall blocks such as doors.
     */
    public static final DeferredHolder<Item, Item> FERTILE_DOOR_ITEM = ITEMS.register("fertile_door",
            () -> new DoubleHighBlockItem(FERTILE_DOOR.get(), new Item.Properties()));

    // ---- Recoloured fertile variants (suffix x base -> block + item) ----

    public static final String[] COLOUR_SUFFIXES = {"_cyan", "_purple", "_orange", "_yellow"};

    /**
     * Maps each recoloured registry name, such as rich_sand_cyan, to its block holder. col reads
     * this map to link chorus plants, flowers and stairs to blocks queued in the same loop.
     * Iteration follows insertion order.
     */
    public static final Map<String, DeferredHolder<Block, Block>> COLOURED = new LinkedHashMap<>();
    /**
     * Item holders grouped by colour suffix, each list filled in registration order. The blocks
     * tab reads these lists in COLOUR_SUFFIXES order. Both maps must stay declared above the
     * static block that fills them.
     */
    public static final Map<String, List<DeferredHolder<Item, Item>>> COLOURED_ITEMS = new LinkedHashMap<>();

    /**
     * One row of COLOUR_BASES: the base name used in registry ids, the vanilla block to copy, and
     * which switch branch builds the block.
     */
    private record ColourBase(String name, Block vanilla, FertileKind kind) {}

    /**
     * This table lists the same bases and kinds as the static block above, but the two are
     * maintained separately. Adding a base to one does not add it to the other.
     */
    private static final ColourBase[] COLOUR_BASES = {
            new ColourBase("dirt", Blocks.DIRT, FertileKind.CUBE),
            new ColourBase("stone", Blocks.STONE, FertileKind.CUBE),
            new ColourBase("netherrack", Blocks.NETHERRACK, FertileKind.CUBE),
            new ColourBase("end_stone", Blocks.END_STONE, FertileKind.CUBE),
            new ColourBase("sculk", Blocks.SCULK, FertileKind.SCULK),
            new ColourBase("sand", Blocks.SAND, FertileKind.FALLING),
            new ColourBase("sandstone", Blocks.SANDSTONE, FertileKind.CUBE),
            new ColourBase("gravel", Blocks.GRAVEL, FertileKind.FALLING),
            new ColourBase("log", Blocks.OAK_LOG, FertileKind.LOG),
            new ColourBase("deepslate", Blocks.DEEPSLATE, FertileKind.LOG),
            new ColourBase("leaves", Blocks.OAK_LEAVES, FertileKind.LEAVES),
            new ColourBase("blackstone", Blocks.BLACKSTONE, FertileKind.CUBE),
            new ColourBase("basalt", Blocks.BASALT, FertileKind.LOG),
            new ColourBase("soul_sand", Blocks.SOUL_SAND, FertileKind.CUBE),
            new ColourBase("soul_soil", Blocks.SOUL_SOIL, FertileKind.CUBE),
            new ColourBase("snow_block", Blocks.SNOW_BLOCK, FertileKind.CUBE)
    };

    static {
        // For each suffix this queues 32 base blocks (16 bases, each fertile and rich), 11 shape
        // and plant blocks, 6 chorus and catalyst blocks, and 1 door. That is 50 blocks and 50
        // items per suffix, or 200 of each across the four suffixes. No block is constructed here;
        // only suppliers are stored.
        for (String c : COLOUR_SUFFIXES) {
            for (ColourBase cb : COLOUR_BASES) {
                for (String variant : new String[]{"fertile_", "rich_"}) {
                    // Example: suffix _cyan, base sand and variant rich_ give rich_sand_cyan. The
                    // FALLING branch builds it with sand's dust colour.
                    String name = variant + cb.name() + c;
                    // The supplier captures these per-iteration values and reads them only when
                    // the block registry event runs. Each generated block keeps its own base and
                    // kind.
                    Block vanilla = cb.vanilla();
                    FertileKind kind = cb.kind();
                    colour(c, name, () -> {
                        // glow supplies a fresh copy of the vanilla settings with emissive
                        // rendering and FERTILE_LIGHT already applied. The branches then build the
                        // same classes as registerFertileBlock.
                        BlockBehaviour.Properties p = glow(vanilla);
                        return switch (kind) {
                            case FALLING -> {
                                int dust = ((FallingBlock) vanilla).getDustColor(
                                        vanilla.defaultBlockState(), EmptyBlockGetter.INSTANCE, BlockPos.ZERO);
                                yield new ColoredFallingBlock(new ColorRGBA(dust), p);
                            }
                            case LOG -> new RotatedPillarBlock(p);
                            case LEAVES -> new FertileLeavesBlock(p.noOcclusion());
                            case SCULK -> new Block(p);
                            case CUBE -> new Block(p);
                        };
                    });
                }
            }
            // The stairs, slab and fence copies take stone settings without glow, matching the
            // uncoloured fertile stairs, slab and fence.
            colour(c, "fertile_stairs" + c, () -> new StairBlock(Blocks.STONE.defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)));
            colour(c, "fertile_slab" + c, () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)));
            colour(c, "fertile_fence" + c, () -> new FenceBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)));
            colour(c, "fertile_iron_bars" + c, () -> new IronBarsBlock(glow(Blocks.IRON_BARS)));
            // Grass again gets emissive rendering only, without FERTILE_LIGHT, matching
            // FERTILE_GRASS.
            colour(c, "fertile_grass" + c, () -> new FertileGrassBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SHORT_GRASS)
                    .emissiveRendering((s, l, p) -> true)));
            colour(c, "fertile_kelp" + c, () -> new FertileKelpBlock(glow(Blocks.KELP_PLANT)));
            colour(c, "infested_path" + c, () -> new InfestedPathBlock(glow(Blocks.DIRT_PATH)));
            colour(c, "fertile_planks" + c, () -> new Block(glow(Blocks.OAK_PLANKS)));
            // col looks up the planks queued just above for this suffix. The lookup happens inside
            // the supplier, when the planks block already exists because it was queued first. A
            // misspelt name makes COLOURED.get return null, which throws NullPointerException
            // during registration.
            colour(c, "fertile_planks_stairs" + c, () -> new StairBlock(col("fertile_planks" + c).defaultBlockState(), glow(Blocks.OAK_PLANKS)));
            colour(c, "fertile_planks_slab" + c, () -> new SlabBlock(glow(Blocks.OAK_PLANKS)));
            colour(c, "fertile_cobblestone" + c, () -> new Block(glow(Blocks.COBBLESTONE)));
            // variant is a new effectively final variable on each pass. Each chorus supplier
            // therefore captures its own prefix, linking fertile_chorus_plant_cyan to
            // fertile_chorus_flower_cyan and never to the rich one.
            for (String variant : new String[]{"fertile_", "rich_"}) {
                // This plant's flower is queued on the next statement, so the plant receives a
                // supplier that resolves through col only when it is called, not while the plant
                // is constructed.
                colour(c, variant + "chorus_plant" + c, () -> new FertileChorusPlantBlock(glow(Blocks.CHORUS_PLANT),
                        () -> col(variant + "chorus_flower" + c)));
                colour(c, variant + "chorus_flower" + c, () -> new FertileChorusFlowerBlock(
                        glow(Blocks.CHORUS_FLOWER).randomTicks(), () -> col(variant + "chorus_plant" + c)));
                colour(c, variant + "sculk_catalyst" + c, () -> new Block(glow(Blocks.SCULK_CATALYST)));
            }
            // Door: special registration (double-height item), but tracked the same way.
            String doorName = "fertile_door" + c;
            DeferredHolder<Block, Block> door = BLOCKS.register(doorName,
                    () -> new DoorBlock(BlockSetType.OAK, glow(Blocks.OAK_DOOR).noOcclusion()));
            COLOURED.put(doorName, door);
            // The door item joins the same per-suffix list as the others, making it the last of
            // the fifty entries for that suffix in the blocks tab.
            COLOURED_ITEMS.computeIfAbsent(c, k -> new ArrayList<>())
                    .add(ITEMS.register(doorName, () -> new DoubleHighBlockItem(door.get(), new Item.Properties())));
        }
    }

    /**
     * Returns a new Properties on each call, copying every setting of the vanilla block and then
     * forcing full-brightness rendering and FERTILE_LIGHT. Callers can chain further setters such
     * as noOcclusion or randomTicks without affecting any other block.
     */
    private static BlockBehaviour.Properties glow(Block vanilla) {
        return BlockBehaviour.Properties.ofFullCopy(vanilla).emissiveRendering((s, l, p) -> true).lightLevel(s -> FERTILE_LIGHT);
    }

    /**
     * Queues a block under name, indexes it in COLOURED for col, and appends a plain BlockItem to
     * the list for sfx, creating that list on first use. Names must be unique: DeferredRegister
     * rejects a repeated name, and a repeated put would replace the COLOURED entry.
     */
    private static DeferredHolder<Block, Block> colour(String sfx, String name, Supplier<Block> factory) {
        DeferredHolder<Block, Block> b = BLOCKS.register(name, factory);
        COLOURED.put(name, b);
        COLOURED_ITEMS.computeIfAbsent(sfx, k -> new ArrayList<>())
                .add(ITEMS.register(name, () -> new BlockItem(b.get(), new Item.Properties())));
        return b;
    }

    /**
     * Resolves a recoloured block by registry name. It only works once that block is registered.
     * An unknown name makes the map return null, so the chained get throws NullPointerException.
     */
    private static Block col(String name) {
        return COLOURED.get(name).get();
    }

    // ---- Limbo blocks ----

    public static final DeferredHolder<Block, Block> LIMBO_BED = BLOCKS.register("limbo_bed",
            () -> new LimboBedBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BLACK)
                    .strength(-1.0F, 3600000.0F)
                    .sound(SoundType.STONE)
                    .noOcclusion()
                    .noLootTable()));
    /**
     * The bed above has hardness -1, so it cannot be mined in survival. Its resistance is 3600000
     * and it has no loot table, so removing it drops nothing.
     */
    public static final DeferredHolder<Item, Item> LIMBO_BED_ITEM = ITEMS.register("limbo_bed",
            () -> new BlockItem(LIMBO_BED.get(), new Item.Properties()));

    /**
     * A gravel copy shown black on maps, with no loot table. LIMBO_GRAVEL_BE further down is tied
     * to this block.
     */
    public static final DeferredHolder<Block, Block> LIMBO_GRAVEL = BLOCKS.register("limbo_gravel",
            () -> new LimboGravelBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GRAVEL)
                    .mapColor(MapColor.COLOR_BLACK).noLootTable()));
    public static final DeferredHolder<Item, Item> LIMBO_GRAVEL_ITEM = ITEMS.register("limbo_gravel",
            () -> new BlockItem(LIMBO_GRAVEL.get(), new Item.Properties()));

    /**
     * The memorial has a block entity type, MEMORIAL_BE, registered further down against this
     * block.
     */
    public static final DeferredHolder<Block, Block> MEMORIAL = BLOCKS.register("memorial",
            () -> new MemorialBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DEEPSLATE_TILES)
                    .mapColor(MapColor.DEEPSLATE).noOcclusion()));
    public static final DeferredHolder<Item, Item> MEMORIAL_ITEM = ITEMS.register("memorial",
            () -> new BlockItem(MEMORIAL.get(), new Item.Properties()));

    /**
     * Copies the oak sign settings, removes collision so entities pass through it, sets
     * noOcclusion, and changes the map colour to emerald.
     */
    public static final DeferredHolder<Block, Block> NO_BUILD_SIGN = BLOCKS.register("no_build_sign",
            () -> new NoBuildSignBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SIGN)
                    .mapColor(MapColor.EMERALD).noOcclusion().noCollission()));
    public static final DeferredHolder<Item, Item> NO_BUILD_SIGN_ITEM = ITEMS.register("no_build_sign",
            () -> new TooltipBlockItem(NO_BUILD_SIGN.get(), new Item.Properties(),
                    "block.thevillagefightsback.no_build_sign.desc"));

    /**
     * The builder names MEMORIAL.get() as the only valid block, so that call sits inside the
     * supplier, which runs after blocks exist. build(null) passes no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MemorialBlockEntity>> MEMORIAL_BE =
            BLOCK_ENTITIES.register("memorial",
                    () -> BlockEntityType.Builder.of(MemorialBlockEntity::new, MEMORIAL.get()).build(null));

    /**
     * The light lambda is evaluated for each block state: 15 when LIT is true and 0 otherwise, so
     * the furnace glows only while lit. The bedrock copy brings bedrock's hardness and resistance.
     */
    public static final DeferredHolder<Block, Block> OBLITERATION_FURNACE = BLOCKS.register("obliteration_furnace",
            () -> new ObliterationFurnaceBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BEDROCK)
                    .mapColor(MapColor.COLOR_PURPLE).sound(SoundType.STONE)
                    .lightLevel(s -> s.getValue(ObliterationFurnaceBlock.LIT) ? 15 : 0)));
    public static final DeferredHolder<Item, Item> OBLITERATION_FURNACE_ITEM = ITEMS.register("obliteration_furnace",
            () -> new TooltipBlockItem(OBLITERATION_FURNACE.get(), new Item.Properties(),
                    "block.thevillagefightsback.obliteration_furnace.desc"));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ObliterationFurnaceBlockEntity>> OBLITERATION_FURNACE_BE =
            BLOCK_ENTITIES.register("obliteration_furnace",
                    () -> BlockEntityType.Builder.of(ObliterationFurnaceBlockEntity::new,
                            OBLITERATION_FURNACE.get()).build(null));

    /**
     * Same pattern as the memorial type: a single valid block, fetched inside the supplier.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<LimboGravelBlockEntity>> LIMBO_GRAVEL_BE =
            BLOCK_ENTITIES.register("limbo_gravel",
                    () -> BlockEntityType.Builder.of(LimboGravelBlockEntity::new, LIMBO_GRAVEL.get()).build(null));

    /**
     * An item with no block of its own, limited to one per stack.
     */
    public static final DeferredHolder<Item, Item> LIMBO_SOUL_GRAVEL = ITEMS.register("limbo_soul_gravel",
            () -> new LimboSoulGravelItem(new Item.Properties().stacksTo(1)));

    /**
     * randomTicks is added to the dragon egg copy so the game calls this block's random tick
     * handler.
     */
    public static final DeferredHolder<Block, Block> LIMBO_EGG = BLOCKS.register("limbo_egg",
            () -> new LimboEggBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DRAGON_EGG)
                    .mapColor(MapColor.COLOR_BLACK).randomTicks()));
    public static final DeferredHolder<Item, Item> LIMBO_EGG_ITEM = ITEMS.register("limbo_egg",
            () -> new TooltipBlockItem(LIMBO_EGG.get(), new Item.Properties(),
                    "block.thevillagefightsback.limbo_egg.desc"));

    /**
     * Built from scratch: hardness 50 and resistance 1200, needs the correct tool, glass sound,
     * full light 15, and no mob may spawn on it.
     */
    public static final DeferredHolder<Block, Block> FORGOTTEN_GLOWSTONE = BLOCKS.register("forgotten_glowstone",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_GREEN)
                    .strength(50.0F, 1200.0F)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.GLASS)
                    .lightLevel(s -> 15)
                    .isValidSpawn((s, l, p, e) -> false)));
    public static final DeferredHolder<Item, Item> FORGOTTEN_GLOWSTONE_ITEM = ITEMS.register("forgotten_glowstone",
            () -> new TooltipBlockItem(FORGOTTEN_GLOWSTONE.get(), new Item.Properties(),
                    "block.thevillagefightsback.forgotten_glowstone.desc"));

    /**
     * Takes all of bedrock's settings, including its hardness and resistance. Entities inside it
     * neither suffocate nor have their view blocked. Unlike the fake cobblestone and obsidian, it
     * sets no light level.
     */
    public static final DeferredHolder<Block, Block> FAKE_BEDROCK = BLOCKS.register("fake_bedrock",
            () -> new FakeBedrockBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BEDROCK)
                    .isSuffocating((s, l, p) -> false)
                    .isViewBlocking((s, l, p) -> false)));
    public static final DeferredHolder<Item, Item> FAKE_BEDROCK_ITEM = ITEMS.register("fake_bedrock",
            () -> new TooltipBlockItem(FAKE_BEDROCK.get(), new Item.Properties(),
                    "block.thevillagefightsback.fake_bedrock.desc"));

    public static final DeferredHolder<Block, Block> LIMBO_BLOCK = BLOCKS.register("limbo_block",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BLACK)
                    .strength(50.0F, 1200.0F)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.METAL)));
    /**
     * fireResistant applies to the item only, so a dropped stack of it survives fire and lava.
     */
    public static final DeferredHolder<Item, Item> LIMBO_BLOCK_ITEM = ITEMS.register("limbo_block",
            () -> new BlockItem(LIMBO_BLOCK.get(), new Item.Properties().fireResistant()));

    /**
     * No item is registered for either portal in this class. Both have no collision, hardness -1
     * so they cannot be mined, light 11, no drops, and PushReaction.BLOCK so pistons cannot move
     * them.
     */
    public static final DeferredHolder<Block, Block> LIMBO_PORTAL = BLOCKS.register("limbo_portal",
            () -> new LimboPortalBlock(BlockBehaviour.Properties.of()
                    .noCollission()
                    .strength(-1.0F)
                    .sound(SoundType.GLASS)
                    .lightLevel(s -> 11)
                    .noLootTable()
                    .pushReaction(PushReaction.BLOCK)));

    public static final DeferredHolder<Block, Block> CHUNK_PORTAL = BLOCKS.register("chunk_portal",
            () -> new ChunkPortalBlock(BlockBehaviour.Properties.of()
                    .noCollission()
                    .strength(-1.0F)
                    .sound(SoundType.GLASS)
                    .lightLevel(s -> 11)
                    .noLootTable()
                    .pushReaction(PushReaction.BLOCK)));

    // ---- Potion helpers ----

    private static void acceptPotionFamily(CreativeModeTab.Output output, Holder<Potion> potion) {
        // This overload always includes the tipped arrow.
        acceptPotionFamily(output, potion, true);
    }

    /**
     * Adds one stack per base item, each tagged with the same potion through the POTION_CONTENTS
     * component: four stacks with the tipped arrow, three without. Every call builds new stacks,
     * so no two families share one.
     */
    private static void acceptPotionFamily(CreativeModeTab.Output output, Holder<Potion> potion,
                                           boolean withTippedArrow) {
        Item[] bases = withTippedArrow
                ? new Item[]{Items.POTION, Items.SPLASH_POTION, Items.LINGERING_POTION, Items.TIPPED_ARROW}
                : new Item[]{Items.POTION, Items.SPLASH_POTION, Items.LINGERING_POTION};
        for (Item base : bases) {
            ItemStack stack = new ItemStack(base);
            stack.set(DataComponents.POTION_CONTENTS, new PotionContents(potion));
            output.accept(stack);
        }
    }

    /**
     * Only the drinkable form, for a potion shown without splash, lingering or arrow variants.
     */
    private static ItemStack potionStack(Holder<Potion> potion) {
        ItemStack stack = new ItemStack(Items.POTION);
        stack.set(DataComponents.POTION_CONTENTS, new PotionContents(potion));
        return stack;
    }

    /**
     * Puts the enchantment in STORED_ENCHANTMENTS, the component an enchanted book carries for
     * anvil use, rather than in ENCHANTMENTS, which would enchant the book itself. The mutable set
     * starts empty, gets one entry, and is frozen with toImmutable before being stored.
     */
    private static ItemStack enchantedBook(Holder<Enchantment> enchantment, int level) {
        ItemStack book = new ItemStack(Items.ENCHANTED_BOOK);
        ItemEnchantments.Mutable enchantments = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        enchantments.set(enchantment, level);
        book.set(DataComponents.STORED_ENCHANTMENTS, enchantments.toImmutable());
        return book;
    }

    // ---- Helpers ----

    private static BlockBehaviour.Properties nodeProps() {
        // An ancient debris copy with light 13 and PushReaction.BLOCK, so pistons cannot move a
        // node. A new builder is returned on every call.
        return BlockBehaviour.Properties.ofFullCopy(Blocks.ANCIENT_DEBRIS)
                .lightLevel(s -> 13)
                .pushReaction(PushReaction.BLOCK);
    }

    /**
     * Builds the ResourceLocation passed to the structure TNT blocks by delegating to
     * TheVillageFightsBack.id.
     */
    private static ResourceLocation struct(String name) {
        return TheVillageFightsBack.id(name);
    }

    // ---- Creative tab ----

    /** Main tab; fertile and recoloured blocks live in {@link #BLOCKS_TAB}. */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB = TABS.register("main", () ->
            CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.thevillagefightsback"))
                    .icon(() -> new ItemStack(VILLAGE_BRAIN_NODE_ITEM.get()))
                    .displayItems((params, output) -> {
                        // Nodes
                        output.accept(VILLAGE_BRAIN_NODE_ITEM.get());
                        // displayItems runs when the tab's contents are built, not at
                        // registration, so each get here reads an already registered item. Items
                        // appear in the tab in the order of these calls.
                        output.accept(GOLEM_FACTORY_NODE_ITEM.get());
                        output.accept(BARRACKS_NODE_ITEM.get());
                        output.accept(LURE_TOWER_NODE_ITEM.get());
                        // The tab also lists items held by ModItems and ModArmor. Their holders
                        // must be bound by the time contents are built, or these get calls fail.
                        output.accept(ModItems.GLOW_WAND.get());
                        output.accept(NO_BUILD_SIGN_ITEM.get());

                        // Decor / blocks
                        output.accept(FAKE_COBBLESTONE_ITEM.get());
                        output.accept(FAKE_OBSIDIAN_ITEM.get());
                        output.accept(CHEAP_SCAFFOLD_ITEM.get());
                        output.accept(REINFORCED_GLASS_ITEM.get());
                        output.accept(PROTECTING_GLASS_ITEM.get());
                        output.accept(OBSIDIAN_STAIRS_ITEM.get());
                        output.accept(IRON_GOLEM_HEAD_ITEM.get());
                        output.accept(ELEGANT_STAND_ITEM.get());
                        output.accept(DEAD_BRAIN_NODE_ITEM.get());
                        output.accept(DEBRIS_ITEM.get());

                        // TNT
                        output.accept(ORANGE_TNT_ITEM.get());
                        output.accept(YELLOW_TNT_ITEM.get());
                        output.accept(GREEN_TNT_ITEM.get());
                        output.accept(BLUE_TNT_ITEM.get());
                        output.accept(CYAN_TNT_ITEM.get());
                        output.accept(PURPLE_TNT_ITEM.get());

                        // Weapons & ammo
                        output.accept(new ItemStack(ModItems.ALIEN_SLASHER.get()));
                        // Passing a stack or an item works the same here: accepting an item adds a
                        // stack of one.
                        output.accept(new ItemStack(ModItems.ALIEN_ERADICATOR.get()));
                        output.accept(ModItems.ROCKET_LAUNCHER.get());
                        output.accept(ModItems.ROCKET.get());
                        output.accept(ModItems.FIRE_GRENADE.get());
                        output.accept(ModItems.MACE.get());
                        // The enchantment holders come from the provider the tab receives, because
                        // enchantments are data-driven and are resolved through this lookup. The
                        // vanilla fire aspect key goes through the same ModEnchantments.holder
                        // helper.
                        HolderLookup.Provider lookup = params.holders();
                        Holder<Enchantment> densityH = ModEnchantments.holder(lookup, ModEnchantments.DENSITY);
                        Holder<Enchantment> breachH = ModEnchantments.holder(lookup, ModEnchantments.BREACH);
                        Holder<Enchantment> windBurstH = ModEnchantments.holder(lookup, ModEnchantments.WIND_BURST);
                        Holder<Enchantment> fireAspectH = ModEnchantments.holder(lookup, Enchantments.FIRE_ASPECT);
                        // The smasher stack is enchanted directly at levels 3, 3 and 2 before
                        // being added, so the tab shows it already enchanted.
                        ItemStack smasher = new ItemStack(ModItems.ALIEN_SMASHER.get());
                        smasher.enchant(densityH, 3);
                        smasher.enchant(windBurstH, 3);
                        smasher.enchant(fireAspectH, 2);
                        output.accept(smasher);
                        output.accept(ModItems.WIND_CHARGE.get());
                        // enchantedBook turns these into single stored enchantments at levels 5, 4
                        // and 3, one book each.
                        output.accept(enchantedBook(densityH, 5));
                        output.accept(enchantedBook(breachH, 4));
                        output.accept(enchantedBook(windBurstH, 3));

                        // Emerald armor and tools
                        output.accept(ModArmor.EMERALD_HELMET.get());
                        output.accept(ModArmor.EMERALD_CHESTPLATE.get());
                        output.accept(ModArmor.EMERALD_LEGGINGS.get());
                        output.accept(ModArmor.EMERALD_BOOTS.get());
                        // ModItems.EMERALD_TOOLS is added in its own order, so tools appended to
                        // that list show up here without changing the tab.
                        for (DeferredHolder<Item, Item> tool : ModItems.EMERALD_TOOLS) {
                            output.accept(tool.get());
                        }

                        // Edibles and potions
                        output.accept(ModItems.EMERALD_APPLE.get());
                        output.accept(ModItems.EMERALD_EGG.get());
                        // The immunity potion appears only as a drinkable potion. The next two
                        // potions get all four forms, and the two virus potions come without
                        // tipped arrows, followed by the virus arrow items.
                        output.accept(potionStack(ModPotions.IMMUNITY));
                        acceptPotionFamily(output, ModPotions.DARIUS_SPECIAL_EFFECT);
                        acceptPotionFamily(output, ModPotions.DARIUS_SPECIAL_EFFECT_LONG);
                        acceptPotionFamily(output, ModPotions.EMERALD_VIRUS, false);
                        acceptPotionFamily(output, ModPotions.EMERALD_VIRUS_STRONG, false);
                        output.accept(ModItems.EMERALD_VIRUS_ARROW.get());
                        output.accept(ModItems.EMERALD_VIRUS_ARROW_2.get());
                        output.accept(ModItems.FERTILE_CHORUS.get());

                        // Spawn eggs
                        output.accept(WALL_DEFENDER_SPAWN.get());
                        output.accept(WALL_DEFENDER_STAGE4_SPAWN.get());
                        output.accept(DEFENDER_GOLEM_SPAWN.get());
                        // The staged eggs come from a list in ModItems and sit between the
                        // defender golem egg and the brain node egg.
                        for (DeferredHolder<Item, Item> egg : ModItems.STAGED_EGGS) {
                            output.accept(egg.get());
                        }
                        output.accept(BRAIN_NODE_WARDEN_SPAWN.get());
                        output.accept(ModItems.EMERALDGER_SPAWN.get());
                        output.accept(ModItems.VINDICTIVE_GUARD_SPAWN.get());
                        output.accept(ModItems.VINDICTIVE_GIGACHAD_SPAWN.get());
                        output.accept(ModItems.GENERAL_DARIUS_SPAWN.get());
                        output.accept(ModItems.RICH_SHEEP_SPAWN.get());
                        output.accept(ModItems.LIMBO_PHANTOM_SPAWN.get());
                        // The raid eggs also come from a ModItems list, in that list's order.
                        for (DeferredHolder<Item, Item> egg : ModItems.LIMBO_RAID_EGGS) {
                            output.accept(egg.get());
                        }
                        output.accept(ModItems.EMERALD_COW_SPAWN.get());
                        output.accept(ModItems.EMERALD_CHICKEN_SPAWN.get());
                        output.accept(ModItems.EMERALD_CAT_SPAWN.get());
                        output.accept(ModItems.EMERALD_ENDERMITE_SPAWN.get());
                        output.accept(ModItems.EMERALD_WOLF_SPAWN.get());
                        output.accept(ModItems.EMERALD_HORSE_SPAWN.get());
                        output.accept(ModItems.EMERALD_PIG_SPAWN.get());
                        output.accept(ModItems.EMERALD_SALMON_SPAWN.get());
                        output.accept(ModItems.EMERALD_BAT_SPAWN.get());
                        output.accept(ModItems.EMERALD_ZOMBIE_SPAWN.get());
                        output.accept(ModItems.EMERALD_SKELETON_SPAWN.get());
                        output.accept(ModItems.EMERALD_CREEPER_SPAWN.get());
                        output.accept(ModItems.EMERALD_ENDERMAN_SPAWN.get());
                        output.accept(ModItems.EMERALD_IRON_GOLEM_SPAWN.get());
                        output.accept(ModItems.EMERALD_DEFENDER_GOLEM_SPAWN.get());
                        output.accept(ModItems.EMERALD_GIGACHAD_GOLEM_SPAWN.get());
                        output.accept(ModItems.EMERALD_PHANTOM_SPAWN.get());
                        output.accept(ModItems.EMERALD_WITHER_SPAWN.get());
                        output.accept(ModItems.EMERALD_GUARDIAN_SPAWN.get());
                        output.accept(ModItems.EMERALD_ELDER_GUARDIAN_SPAWN.get());

                        // Limbo base
                        output.accept(LIMBO_BLOCK_ITEM.get());
                        // The limbo section ends with armour, tools, books, the furnace and the
                        // memorial. Each is added once, in the order written.
                        output.accept(LIMBO_BED_ITEM.get());
                        output.accept(LIMBO_GRAVEL_ITEM.get());
                        output.accept(LIMBO_EGG_ITEM.get());
                        output.accept(FAKE_BEDROCK_ITEM.get());
                        output.accept(FORGOTTEN_GLOWSTONE_ITEM.get());
                        output.accept(ModItems.FORGOTTEN_POWDER.get());
                        output.accept(ModItems.LIMBO_MEMBRANE.get());
                        output.accept(ModItems.LIMBO_INGOT.get());
                        output.accept(ModItems.LIMBO_SMITHING_TEMPLATE.get());
                        output.accept(ModItems.LIMBO_POTION.get());
                        output.accept(ModItems.VOLATILE_LIMBO_POTION.get());
                        output.accept(ModArmor.LIMBO_HELMET.get());
                        output.accept(ModArmor.LIMBO_CHESTPLATE.get());
                        output.accept(ModArmor.LIMBO_ELYTRA_CHESTPLATE.get());
                        output.accept(ModArmor.LIMBO_LEGGINGS.get());
                        output.accept(ModArmor.LIMBO_BOOTS.get());
                        output.accept(ModItems.LIMBO_SWORD.get());
                        output.accept(ModItems.LIMBO_PICKAXE.get());
                        output.accept(ModItems.LIMBO_AXE.get());
                        output.accept(ModItems.LIMBO_SHOVEL.get());
                        output.accept(ModItems.LIMBO_HOE.get());
                        output.accept(ModItems.LIMBO_SCYTHE.get());
                        output.accept(ModItems.REPUTATION_BOOK.get());
                        output.accept(ModItems.LIMBO_BOOK.get());
                        output.accept(ModItems.OBLITERATOR.get());
                        output.accept(OBLITERATION_FURNACE_ITEM.get());
                        output.accept(MEMORIAL_ITEM.get());
                        output.accept(ModItems.RICKROLL_PAINTING.get());
                    })
                    .build());

    // Blocks tab sits after the main tab.
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> BLOCKS_TAB = TABS.register("blocks", () ->
            CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.thevillagefightsback.blocks"))
                    .icon(() -> new ItemStack(INFESTED_PATH_ITEM.get()))
                    .withTabsBefore(TAB.getKey())
                    .displayItems((params, output) -> {
                        // The static block filled FERTILE_RICH_ITEMS during class initialisation,
                        // so when this runs it holds all 32 items, fertile before rich for each
                        // base.
                        for (DeferredHolder<Item, Item> it : FERTILE_RICH_ITEMS) {
                            output.accept(it.get());
                        }
                        // The uncoloured extras follow in a fixed order. Only these explicit lines
                        // list them, so a new uncoloured fertile block must be added here by hand
                        // to appear.
                        output.accept(FERTILE_STAIRS_ITEM.get());
                        output.accept(FERTILE_SLAB_ITEM.get());
                        output.accept(FERTILE_FENCE_ITEM.get());
                        output.accept(FERTILE_IRON_BARS_ITEM.get());
                        output.accept(FERTILE_GRASS_ITEM.get());
                        output.accept(FERTILE_KELP_ITEM.get());
                        output.accept(INFESTED_PATH_ITEM.get());
                        output.accept(FERTILE_PLANKS_ITEM.get());
                        output.accept(FERTILE_PLANKS_STAIRS_ITEM.get());
                        output.accept(FERTILE_PLANKS_SLAB_ITEM.get());
                        output.accept(FERTILE_COBBLESTONE_ITEM.get());
                        output.accept(FERTILE_DOOR_ITEM.get());
                        output.accept(FERTILE_CHORUS_PLANT_ITEM.get());
                        output.accept(FERTILE_CHORUS_FLOWER_ITEM.get());
                        output.accept(RICH_CHORUS_PLANT_ITEM.get());
                        output.accept(RICH_CHORUS_FLOWER_ITEM.get());
                        output.accept(FERTILE_SCULK_CATALYST_ITEM.get());
                        output.accept(RICH_SCULK_CATALYST_ITEM.get());

                        // Iterating COLOUR_SUFFIXES instead of the map sets the colour order.
                        // getOrDefault gives an empty list for a suffix with no entries, so
                        // nothing is added for it.
                        for (String c : COLOUR_SUFFIXES) {
                            for (DeferredHolder<Item, Item> it : COLOURED_ITEMS.getOrDefault(c, List.of())) {
                                output.accept(it.get());
                            }
                        }
                    })
                    .build());

    // ---- Registration glue ----

    public static void register(IEventBus modBus) {
        // Once this runs, ModBlocks is initialised, so every field initialiser and both static
        // blocks have already queued their entries. NeoForge rejects entries queued on a register
        // after its event has fired, so all queuing must finish before then.
        BLOCKS.register(modBus);
        ITEMS.register(modBus);
        TABS.register(modBus);
        BLOCK_ENTITIES.register(modBus);
    }
}
