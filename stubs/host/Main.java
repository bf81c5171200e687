// Stand-in for Minecraft/NeoForge: the short program that does the host's part.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Loads the mod as the game would: finds its @Mod class, builds it with the mod bus, posts the registry events
 * (blocks, items, then the rest), the attribute and the renderer events. Then runs one command a line.
 */
public class Main {
    private static Map<EntityType<?>, EntityRendererProvider<?>> renderers;
    private static Map<String, String> lang;
    private final PrintStream out;
    public MinecraftServer server;

    public Main(PrintStream out) {
        loadMod();
        this.out = out;
        server = new MinecraftServer(out);
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
        Main host = new Main(System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) host.run(line);
    }

    /** Once a JVM, as the game loads a mod once: a registry takes an id once. */
    private static synchronized void loadMod() {
        if (renderers != null) return;
        try {
            Blocks.AIR.defaultBlockState();
            Items.POTION.asItem();
            URL toml = Main.class.getResource("/META-INF/neoforge.mods.toml");
            Matcher id = Pattern.compile("modId=\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
            if (!id.find()) throw new IllegalStateException("no modId in neoforge.mods.toml");
            Path root = Path.of(toml.toURI()).getParent().getParent();
            IEventBus modBus = BusBuilder.builder().build();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    Class<?> c = Class.forName(root.relativize(p).toString().replace('/', '.').replace(".class", ""), false, Main.class.getClassLoader());
                    Mod mod = c.getAnnotation(Mod.class);
                    // Only a constructor taking the mod bus alone is used here; NeoForge also
                    // accepts constructors taking the mod container or the dist.
                    if (mod != null && mod.value().equals(id.group(1))) c.getConstructor(IEventBus.class).newInstance(modBus);
                }
            }
            for (Registry<?> registry : BuiltInRegistries.REGISTRY.values()) modBus.post(new RegisterEvent(registry));
            modBus.post(new EntityAttributeCreationEvent()).getAttributes().forEach(DefaultAttributes::put);
            renderers = modBus.post(new EntityRenderersEvent.RegisterRenderers()).getProviders();
            try (Reader r = new InputStreamReader(Main.class.getResourceAsStream("/assets/" + id.group(1) + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
                // Only the English lang file is read, so names and tooltips always resolve to
                // en_us text.
                lang = new Gson().<Map<String, String>>fromJson(r, Map.class);
            }
        } catch (Exception e) {
            throw new IllegalStateException("could not load the mod", e);
        }
    }

    /** Runs one command; anything wrong prints one error line. */
    public void run(String line) {
        String[] a = line.trim().split("\\s+");
        try {
            switch (a[0]) {
                case "" -> {}
                case "tab" -> tab(lookup(BuiltInRegistries.CREATIVE_MODE_TAB, a[1], "tab"), a[1]);
                case "tooltip" -> tooltip(lookup(BuiltInRegistries.ITEM, a[1], "item"));
                case "setblock" -> setblock(pos(a, 1), ResourceLocation.parse(a[4]));
                case "summon" -> summon(a);
                case "structure" -> structure(ResourceLocation.parse(a[1]), pos(a, 2), pos(a, 5));
                case "tick" -> {
                    // Ticks the overworld alone, not the whole server as the game's tick loop
                    // does.
                    for (int i = Integer.parseInt(a[1]); i > 0; i--) level().tick();
                    out.println("ticked " + a[1]);
                }
                case "entities" -> level().getAllEntities().forEach(e -> out.printf("%d %s %.2f %.2f %.2f%n",
                        e.getId(), BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()), e.getX(), e.getY(), e.getZ()));
                case "block" -> out.println(BuiltInRegistries.BLOCK.getKey(level().getBlockState(pos(a, 1)).getBlock()));
                case "reload" -> {
                    // Unlike the game's /reload, which reloads data packs, this replaces the whole
                    // server with the one server.restart() returns.
                    server = server.restart();
                    out.println("reloaded: " + level().getAllEntities().size() + " entities");
                }
                case "render" -> render(Integer.parseInt(a[1]));
                default -> out.println("error: unknown command " + a[0]);
            }
        } catch (RuntimeException e) {
            out.println("error: " + e.getMessage());
        }
    }

    public ServerLevel level() { return server.overworld(); }

    private static BlockPos pos(String[] a, int i) {
        return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
    }

    private static <T> T lookup(Registry<T> registry, String id, String what) {
        T value = registry.get(ResourceLocation.parse(id));
        if (value == null) throw new IllegalArgumentException("unknown " + what + " " + id);
        return value;
    }

    private static String text(Component c) { return c.key() + " = " + lang.getOrDefault(c.key(), c.key()); }

    /** Each stack: the item id, then the potion and the (stored) enchantments it carries. */
    private void tab(CreativeModeTab tab, String id) {
        out.println("tab " + id + ": " + text(tab.getDisplayName()));
        List<ItemStack> stacks = tab.buildContents(new CreativeModeTab.ItemDisplayParameters(server.registryAccess()));
        for (ItemStack s : stacks) {
            StringBuilder b = new StringBuilder(String.valueOf(BuiltInRegistries.ITEM.getKey(s.getItem())));
            if (s.get(DataComponents.POTION_CONTENTS) != null) b.append(" potion=").append(BuiltInRegistries.POTION.getKey(s.get(DataComponents.POTION_CONTENTS).potion().value()));
            for (var type : List.of(DataComponents.ENCHANTMENTS, DataComponents.STORED_ENCHANTMENTS)) {
                ItemEnchantments e = s.get(type);
                if (e == null) continue;
                List<String> levels = new ArrayList<>();
                e.levels().forEach((h, level) -> levels.add(h.getRegisteredName() + " " + level));
                b.append(' ').append(type.name()).append('=').append(levels);
            }
            out.println(b);
        }
        out.println("count " + stacks.size());
    }

    private void tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        item.appendHoverText(new ItemStack(item), Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        lines.forEach(c -> out.println(text(c)));
        out.println("lines " + lines.size());
    }

    /** An id nobody registered stands for another mod's block, and becomes a plain block under that id. */
    private void setblock(BlockPos pos, ResourceLocation id) {
        // The game's /setblock rejects an unknown block id instead.
        if (!BuiltInRegistries.BLOCK.containsKey(id)) BuiltInRegistries.BLOCK.register(id, new Block(BlockBehaviour.Properties.of()));
        level().setBlock(pos, BuiltInRegistries.BLOCK.get(id).defaultBlockState(), 3);
        out.println("set " + pos.getX() + " " + pos.getY() + " " + pos.getZ() + " " + id);
    }

    private void summon(String[] a) {
        Entity e = lookup(BuiltInRegistries.ENTITY_TYPE, a[1], "entity").create(level());
        e.setPos(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
        level().addFreshEntity(e);
        out.println("summoned " + a[1] + " as " + e.getId());
    }

    private void structure(ResourceLocation id, BlockPos a, BlockPos b) {
        Registry<Structure> structures = server.registryAccess().registryOrThrow(Registries.STRUCTURE);
        if (!structures.containsKey(id)) structures.register(id, new Structure());
        level().structureManager().addStart(new StructureStart(structures.get(id), new BoundingBox(
                a.getX(), a.getY(), a.getZ(), b.getX(), b.getY(), b.getZ())));
        out.println("structure " + id + " placed");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void render(int index) {
        Entity e = level().getEntity(index);
        EntityRendererProvider provider = e == null ? null : renderers.get(e.getType());
        if (provider == null) throw new IllegalArgumentException("no renderer for entity " + index);
        Map<RenderType, int[]> drawn = new LinkedHashMap<>();
        // Always draws with partial tick 0 and full-bright packed light 0xF000F0, where the game
        // passes each frame's own values.
        provider.create(new EntityRendererProvider.Context()).render(e, e.getYRot(), 0F, new PoseStack(), recorder(drawn), 0xF000F0);
        drawn.forEach((type, v) -> out.printf("%s: %d vertices, alpha %d..%d%n", type.name(), v[0], v[1], v[2]));
    }

    /** A buffer source that counts each render type's vertices and their lowest and highest alpha. */
    public static MultiBufferSource recorder(Map<RenderType, int[]> drawn) {
        return type -> new VertexConsumer() {
            // Keeps only counts and alpha bounds; positions and colours, which a real buffer
            // stores, are dropped.
            private final int[] v = drawn.computeIfAbsent(type, t -> new int[] {0, 255, 0});

            @Override public VertexConsumer addVertex(float x, float y, float z) { v[0]++; return this; }

            @Override public VertexConsumer setColor(int r, int g, int b, int alpha) {
                v[1] = Math.min(v[1], alpha);
                v[2] = Math.max(v[2], alpha);
                return this;
            }
        };
    }

    public static Map<EntityType<?>, EntityRendererProvider<?>> renderers() { return renderers; }
}
