// Stand-in for Minecraft's MutableComponent: a literal or translated text with appended parts.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;
    private final boolean translate;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, Object[] args, boolean translate) {
        this.text = text;
        this.args = args;
        this.translate = translate;
    }

    /**
     * The style is ignored here, unlike Minecraft, which applies the formatting.
     */
    public MutableComponent withStyle(ChatFormatting style) {
        return this;
    }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public MutableComponent copy() {
        MutableComponent copy = new MutableComponent(text, args, translate);
        copy.siblings.addAll(siblings);
        return copy;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(translate ? Language.getInstance().format(text, args) : text);
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }

    @Override
    public String toString() {
        return getString();
    }
}
