/*
 * VoxelFlight from its start: the flying player put in the world, flight, speeds and no-clip
 * driven by real keys and ticks, with settings from mods/VoxelMods/voxelflight.properties.
 */
package com.evterex.voxelflight;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import unnamed.Host;
import unnamed.ays;

public class LiteModVoxelFlightTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		// Written before Host.start so the mod reads these values at start; the test method later
		// checks how each one was taken and how it was saved back.
		Host.write("mods/VoxelMods/voxelflight.properties", "flySpeed=2\nrunSpeedMod=3\nflySpeedVert=fast\nnoClip=true\n");
		Host.start();
	}

	/** Holds a key for some ticks and gives how far the player moved on the last one. */
	private static double[] hold(int key, int ticks) throws Exception
	{
		// The position is sampled after ticks - 1 ticks and again after one more, so the result is
		// the movement of the last tick alone. The two ticks after keyUp pass before the next call
		// begins.
		Host.keyDown(key);
		Host.ticks(ticks - 1);
		ays player = Host.mc.g;
		double x = player.posX, y = player.posY, z = player.posZ;
		Host.tick();
		double[] moved = { player.posX - x, player.posY - y, player.posZ - z };
		Host.keyUp(key);
		Host.ticks(2);
		return moved;
	}

	@Test
	public void flyingPlayerMovesByTheFlySpeeds() throws Exception
	{
		Host.mc.startWorld();
		// gamePlayer is captured before the first tick. After that tick, Host.mc.g must be a new
		// EntityClientPlayerFlying in the same world, sharing gamePlayer.a and found in the world
		// under gamePlayer.k.
		ays gamePlayer = Host.mc.g;
		Host.tick();
		ays player = Host.mc.g;
		assertTrue(player instanceof EntityClientPlayerFlying);
		assertSame(Host.mc.e, player.worldObj);
		assertSame(gamePlayer.a, player.a);
		assertSame(player, Host.mc.e.a(gamePlayer.k));

		Host.key(Keyboard.KEY_F);
		assertTrue(LiteModVoxelFlight.isFlying());
		// 0.225 x flySpeed 2; flySpeedVert does not read, so it keeps its default 1.
		assertArrayEquals(new double[] { 0, 0, 0.45 }, hold(Keyboard.KEY_W, 3), 1e-6);
		assertArrayEquals(new double[] { 0, 0.45, 0 }, hold(Keyboard.KEY_SPACE, 6), 1e-6);
		assertArrayEquals(new double[] { 0, -0.45, 0 }, hold(Keyboard.KEY_LSHIFT, 3), 1e-6);
		// With flight on and no key held, five ticks must move the player neither down nor
		// forward, and the player must still be above ays.GROUND.
		double y = player.posY, z = player.posZ;
		Host.ticks(5);
		assertEquals(y, player.posY, 0);
		assertEquals(z, player.posZ, 0);
		assertTrue(y > ays.GROUND);

		Host.key(Keyboard.KEY_F);
		assertFalse(LiteModVoxelFlight.isFlying());
		// Forty ticks after flight is switched off let the player come back to ays.GROUND before
		// walking is measured.
		Host.ticks(40);
		assertEquals(ays.GROUND, player.posY, 0);
		double walk = hold(Keyboard.KEY_W, 4)[2];
		Host.ticks(40);
		Host.keyDown(Keyboard.KEY_LCONTROL);
		double run = hold(Keyboard.KEY_W, 4)[2];
		Host.keyUp(Keyboard.KEY_LCONTROL);
		// runSpeedMod=3 from the file means holding left control must triple the last-tick forward
		// step. The walk > 0.01 check keeps the comparison from passing when both steps are zero.
		assertEquals(3 * walk, run, 1e-6);
		assertTrue(walk > 0.01);

		String saved = new String(Files.readAllBytes(new File(Host.dir, "mods/VoxelMods/voxelflight.properties").toPath()));
		// Saved numbers are written as floats, so flySpeed 2 becomes 2.0. The unread flySpeedVert
		// is saved as its default 1.0, and flySpeedMod, which is absent from the file, is saved as
		// 4.0.
		assertTrue(saved, saved.contains("flySpeed=2.0") && saved.contains("flySpeedVert=1.0") && saved.contains("flySpeedMod=4.0"));
	}

	@Test
	public void noClipIsWithdrawnWhenThePlayerControllerChanges() throws Exception
	{
		Host.singleplayer();
		Host.key(Keyboard.KEY_F);
		// noClip=true from the file lets a flying descent go below ays.GROUND.
		hold(Keyboard.KEY_LSHIFT, 3);
		assertTrue(Host.mc.g.posY < ays.GROUND);

		// A second singleplayer call gives a new player controller; the same descent must then
		// stop at ays.GROUND and report no-clip off.
		Host.singleplayer();
		hold(Keyboard.KEY_LSHIFT, 3);
		assertEquals(ays.GROUND, Host.mc.g.posY, 0);
		assertFalse(LiteModVoxelFlight.isNoClipEnabled());
		// Presses F again to toggle back the flight that was switched on at the start of this
		// test.
		Host.key(Keyboard.KEY_F);
	}
}
