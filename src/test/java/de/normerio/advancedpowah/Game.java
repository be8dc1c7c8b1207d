package de.normerio.advancedpowah;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * The mod loaded once by the start program, shared by all tests; each test uses its own
 * positions.
 */
final class Game {
    static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    static final Main MAIN = new Main(new PrintStream(OUT, true, StandardCharsets.UTF_8));
    static final String BOOT;
    private static final Path CONFIG;

    static {
        try {
            CONFIG = Files.createTempDirectory("config").resolve("advancedpowah-common.toml");
            MAIN.boot(CONFIG.getParent());
            BOOT = OUT.toString(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Game() {}

    /** Plays the commands and returns what they printed. */
    static String run(String... commands) {
        OUT.reset();
        for (String command : commands)
            MAIN.run(command);
        return OUT.toString(StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    static <T extends BlockEntity> T at(int x, int y, int z) {
        return (T) MAIN.level.getBlockEntity(new BlockPos(x, y, z));
    }

    /** Loads a config file of these TOML lines; no lines gives the defaults back. */
    static void config(String... toml) throws Exception {
        Files.writeString(CONFIG, String.join("\n", toml));
        AdvancedConfig.SPEC.load(CONFIG);
    }

    static String file() throws Exception {
        return Files.readString(CONFIG);
    }
}
