package net.minecraft.network.chat;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.minecraft.ChatFormatting;

// Stand-in for Minecraft's Component: a translatable text, read from the lang files on the class path, and its colour.
public class Component {
    private final String key;
    private ChatFormatting style;
    private Component(String key) { this.key = key; }
    public static Component translatable(String key) { return new Component(key); }
    public ChatFormatting getStyle() { return style; }
    public String toString() { return getString(); }
    public Component withStyle(ChatFormatting style) {
        this.style = style;
        return this;
    }
    /**
     * Always reads en_us from the class path, whatever the game language; failures give the key.
     */
    public String getString() {
        try (InputStreamReader lang = new InputStreamReader(ClassLoader.getSystemResourceAsStream(
                "assets/" + key.split("\\.")[1] + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(lang).getAsJsonObject().get(key).getAsString();
        } catch (Exception e) {
            return key;
        }
    }
}
