/*
 * Registers two key bindings when the client starts, then runs everything from one
 * end-of-client-tick handler. One key toggles astral mode, but only while player.method_5715()
 * holds. The other key toggles possession of a class_1531, and only while in astral mode. Entering
 * astral mode stores originalPos. Each later tick without possession pulls the player back to it
 * if they stray too far, and each tick with possession copies the player's rotation and position
 * onto the held stand. All state lives in fields shared across ticks, and exitAstralMode resets
 * all of it.
 */
package org.main;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1297;
import net.minecraft.class_1531;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_3966;
import net.minecraft.class_5498;
import net.minecraft.class_746;
import org.lwjgl.glfw.GLFW;

public class ArmorPosser implements ClientModInitializer {
    private class_304 astralKeyBinding;
    private class_304 possessKeyBinding;
    private boolean isAstral = false;
    private class_243 originalPos;
    private class_746 player;
    private class_1531 possessedArmorStand;
    /**
     * Straight-line radius in blocks, measured from originalPos. The warning text in
     * restrictAstralMovement hard-codes 15, so keep the two in step.
     */
    private double maxAstralDistance = 15.0;
    /**
     * Set true only by possessArmorStand after a class_1531 was hit. Cleared by releaseArmorStand
     * and by exitAstralMode.
     */
    private boolean isPossessing = false;

    @Override
    public void onInitializeClient() {
        // Регистрация клавиш
        astralKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.astralpossession.astral",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_R,
                "category.astralpossession"
        ));

        possessKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.astralpossession.possess",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_G,
                "category.astralpossession"
        ));

        // Регистрация обработчика тиков для игры
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Re-read each tick so a player replaced between ticks is picked up, once astral mode is
            // left for the old one; with no player, key presses wait.
            if (isAstral && client.field_1724 != player) exitAstralMode();
            player = client.field_1724;
            if (player == null) return;

            // Обработка нажатий клавиш
            if (astralKeyBinding.method_1436() && player.method_5715()) {
                toggleAstralMode();
            }

            if (possessKeyBinding.method_1436() && isAstral) {
                togglePossession();
            }

            // Ограничение перемещения в астральном режиме
            if (isAstral && originalPos != null && !isPossessing) {
                restrictAstralMovement();
            }

            // Управление бронестендом
            if (isPossessing && possessedArmorStand != null) {
                controlArmorStand();
            }
        });
    }

    private void toggleAstralMode() {
        if (!isAstral) {
            enterAstralMode();
        } else {
            exitAstralMode();
        }
    }

    private void enterAstralMode() {
        isAstral = true;
        // Overwritten on every entry, so the tether always measures from the latest entry point.
        originalPos = player.method_19538();
        player.method_5875(true);
        player.method_31549().field_7479 = true;

        // Переключение камеры на вид от третьего лица
        class_310.method_1551().field_1690.method_31043(class_5498.field_26665);
        player.method_7353(class_2561.method_30163("Вошел в астральный режим"), true);
    }

    /**
     * When the tick handler calls this after the player changes, it still acts on the old player,
     * because the field is reassigned only afterwards.
     */
    private void exitAstralMode() {
        isAstral = false;
        isPossessing = false;

        player.method_5875(false);
        player.method_31549().field_7479 = false;
        class_310.method_1551().field_1690.method_31043(class_5498.field_26664);

        // Освобождение бронестенда, если было вселение
        if (possessedArmorStand != null) {
            possessedArmorStand.method_5875(false);
            possessedArmorStand = null;
        }

        player.method_7353(class_2561.method_30163("Вышел из астрального режима"), true);
    }

    private void togglePossession() {
        if (!isPossessing) {
            possessArmorStand();
        } else {
            releaseArmorStand();
        }
    }

    private void possessArmorStand() {
        // Получение сущности, на которую смотрит игрок
        class_239 hitResult = class_310.method_1551().field_1765;

        // A block hit, a miss, or a non-class_1531 entity leaves every field unchanged and prints
        // nothing.
        if (hitResult != null && hitResult.method_17783() == class_239.class_240.field_1331) {
            class_1297 entity = ((class_3966) hitResult).method_17782();

            if (entity instanceof class_1531) {
                possessedArmorStand = (class_1531) entity;
                possessedArmorStand.method_5875(true);
                isPossessing = true;
                player.method_7353(class_2561.method_30163("Вошел в бронестенд"), true);
            }
        }
    }

    private void releaseArmorStand() {
        // The flag reset and the message still run when the stand is already null.
        if (possessedArmorStand != null) {
            possessedArmorStand.method_5875(false);
            possessedArmorStand = null;
        }
        isPossessing = false;
        player.method_7353(class_2561.method_30163("Вышел из бронестенда"), true);
    }

    private void restrictAstralMovement() {
        class_243 currentPos = player.method_19538();
        // Example: from (0,64,0) to (12,64,9) the distance is exactly 15, which is allowed. At
        // (12,64,10) it is about 15.6, and the player is sent to originalPos itself, not to the
        // edge of the radius.
        double distance = currentPos.method_1022(originalPos);

        if (distance > maxAstralDistance) {
            // Телепортация обратно в пределах допустимого расстояния
            player.method_5859(originalPos.field_1352, originalPos.field_1351, originalPos.field_1350);
            player.method_7353(class_2561.method_30163("Нельзя отлетать дальше 15 блоков от тела"), true);
        }
    }

    private void controlArmorStand() {
        // Синхронизация движений игрока с бронестендом
        possessedArmorStand.method_5847(player.method_36454());
        possessedArmorStand.method_36457(player.method_36455());
        possessedArmorStand.method_30634(player.method_23317(), player.method_23318(), player.method_23321());
    }
}
