package org.main;

import static org.junit.Assert.*;

import java.util.List;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.*;
import org.junit.*;

public class ArmorPosserTest {
    private static final String ASTRAL = "Вошел в астральный режим", POSSESSED = "Вошел в бронестенд",
            PULLED_BACK = "Нельзя отлетать дальше 15 блоков от тела";
    private static final class_310 client = class_310.method_1551();
    private final class_746 player = new class_746(1, 64, 2);
    private final class_1531 stand = new class_1531(2, 64, 0);

    static {
        // Runs once per class load; repeating it per test would register every listener and key
        // binding a second time.
        new ArmorPosser().onInitializeClient();
    }

    @Before
    public void sneakingPlayerAimsAtStand() {
        client.field_1724 = player;
        client.field_1765 = new class_3966(stand);
        player.sneaking = true;
    }

    @After
    public void leaveAstral() {
        if (player.noGravity) tick('R');
    }

    private void tick(char... keys) {
        // A char widens to its code, so 'R' is 82, a letter key's code; each press stays counted
        // in its binding until something consumes it.
        for (char key : keys) KeyBindingHelper.press(key);
        client.tick();
    }

    @Test
    public void sneakAndREnterAstralModeWhileROrGAloneIsUsedUpDoingNothing() {
        player.sneaking = false;
        // Without sneaking, these presses must be used up doing nothing, or the next tick with the
        // player sneaking would act on them.
        tick('R', 'G');
        player.sneaking = true;
        tick();
        tick('R');
        assertTrue(player.noGravity && player.method_31549().field_7479 && !stand.noGravity);
        assertEquals(class_5498.field_26665, client.field_1690.perspective);
        assertEquals(List.of(ASTRAL), player.messages);
    }

    @Test
    public void sneakAndRAgainLeaveAstralModeAndFreeTheStand() {
        tick('R', 'G');
        tick('R');
        assertFalse(player.noGravity || player.method_31549().field_7479 || stand.noGravity);
        assertEquals(class_5498.field_26664, client.field_1690.perspective);
        assertEquals(List.of(ASTRAL, POSSESSED, "Вышел из астрального режима"), player.messages);
    }

    @Test
    public void astralPlayerIsPulledBackPastFifteenBlocks() {
        tick('R');
        player.method_30634(10, 76, 2);
        tick();
        // From the body at (1, 64, 2), the first move is exactly 15 blocks away and allowed. This
        // one is 9 on each axis, sqrt(243), about 15.6 blocks, so the player is pulled back.
        player.method_30634(10, 73, 11);
        tick();
        assertEquals(List.of(1.0, 64.0, 2.0), List.of(player.x, player.y, player.z));
        assertEquals(List.of(ASTRAL, PULLED_BACK), player.messages);
        class_746 respawned = client.field_1724 = new class_746(40, 64, 40);
        tick();
        assertTrue(respawned.x == 40 && !player.noGravity);
    }

    @Test
    public void gPossessesOnlyAStandWhichThenFollowsThePlayerBeyondTheLimit() {
        tick('R');
        class_1297 other = new class_1297(-2, 64, 0);
        // The array is built before the loop, so its last entry is still the stand hit set up
        // before the test. The three aims before it must possess nothing.
        for (class_239 aim : new class_239[] {null, new class_239(class_239.class_240.field_1333), new class_3966(other), client.field_1765}) {
            client.field_1765 = aim;
            tick('G');
        }
        player.yaw = 90;
        player.pitch = 30;
        // This is about 19.1 blocks from the body, yet with a stand possessed there is no
        // pull-back and the stand follows instead.
        player.method_30634(20, 64, 0);
        tick();
        assertTrue(stand.noGravity && stand.headYaw == 90 && stand.pitch == 30 && !other.noGravity);
        assertEquals(List.of(20.0, 64.0, 0.0), List.of(stand.x, stand.y, stand.z));
        assertEquals(List.of(ASTRAL, POSSESSED), player.messages);
    }

    @Test
    public void gAgainReleasesTheStandAndTheLimitApplies() {
        tick('R', 'G');
        player.method_30634(20, 64, 0);
        tick('G');
        assertFalse(stand.noGravity);
        // The release is reported before the distance check in the same tick.
        assertEquals(List.of(ASTRAL, POSSESSED, "Вышел из бронестенда", PULLED_BACK), player.messages);
    }

    @Test
    public void aPressWithNoPlayerWaitsForOne() {
        client.field_1724 = null;
        tick('R');
        client.field_1724 = player;
        tick();
        assertTrue(player.noGravity);
    }
}
