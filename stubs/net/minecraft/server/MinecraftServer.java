// Stand-in for Minecraft/NeoForge.
package net.minecraft.server;

import java.io.PrintStream;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    public final PrintStream out;
    private final RegistryAccess registryAccess;
    private final ServerLevel overworld;

    public MinecraftServer(PrintStream out) {
        this(out, new RegistryAccess(), null);
    }

    private MinecraftServer(PrintStream out, RegistryAccess registryAccess, ServerLevel previous) {
        this.out = out;
        this.registryAccess = registryAccess;
        this.overworld = new ServerLevel(this, previous);
    }

    /**
     * Not in vanilla: builds a new server that shares this one's output and registries and passes
     * the old overworld on.
     */
    public MinecraftServer restart() {
        return new MinecraftServer(out, registryAccess, overworld);
    }

    public ServerLevel overworld() { return overworld; }
    public RegistryAccess registryAccess() { return registryAccess; }
}
