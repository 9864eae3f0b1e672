/*
 * Runs on a background thread to fetch two pieces of main-menu status and hand them to
 * GuiMainMenuPridaDex. The first is a version number read from an update URL, and the second is an
 * online/max player count got by pinging a game server over a raw socket. Either step is skipped
 * when its input is null. Every failure is swallowed, so the menu simply gets no callback for a
 * step that fails. The callbacks run on this thread.
 */
package com.pridadex.mainmenu;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;

import unnamed.ChatAllowedCharacters;
import unnamed.Packet;

public class ThreadMainMenuInfo extends Thread {
	private final GuiMainMenuPridaDex mainMenu;
	private final URL updateServerURL;
	private final String serverIP;
	
	public ThreadMainMenuInfo(GuiMainMenuPridaDex mainMenu, URL updateServerURL, String serverIP) {
		this.mainMenu = mainMenu;
		this.updateServerURL = updateServerURL;
		this.serverIP = serverIP;
		setName("Server query thread");
	}
	
	public void run() {
		try {
			float serverVersion = 0.0f;
			String playersText = "";
			if (updateServerURL != null) {
				URLConnection urlconnection = updateServerURL.openConnection();
				InputStreamReader inputstreamreader = new InputStreamReader(urlconnection.getInputStream());
				BufferedReader bufferedreader = new BufferedReader(inputstreamreader);
				String line;
				try {
					while ((line = bufferedreader.readLine()) != null) {
						// Only the last line counts. A line that does not parse as a float aborts
						// the whole run, which skips the server ping too. An empty response
						// reports 0.0.
						serverVersion = Float.parseFloat(line);
					}
				} finally {
					bufferedreader.close();
				}
				mainMenu.handleServerVersion(serverVersion);
			}
			if (serverIP != null) {
				// The plain split handles host:port. More than two parts, as in an unbracketed
				// IPv6 literal, is reset below so that the whole string becomes the host.
				String hostParts[] = serverIP.split(":");
				// Bracketed form: "[::1]:25570" gives host "::1" and port text "25570", while
				// "[::1]" alone gives only the host.
				if (serverIP.startsWith("[")) {
					int addrEndPos = serverIP.indexOf("]");
					if (addrEndPos > 0) {
						String ipAddrPart = serverIP.substring(1, addrEndPos);
						String restInfo = serverIP.substring(addrEndPos + 1).trim();
						if (restInfo.startsWith(":") && (restInfo.length() > 0)) {
							restInfo = restInfo.substring(1);
							hostParts = new String[] { ipAddrPart, restInfo };
						}
						else {
							hostParts = new String[] { ipAddrPart };
						}
					}
				}
				if (hostParts.length > 2) {
					hostParts = new String[] { serverIP };
				}
				String hostPart = hostParts[0];
				// A missing or unparsable port falls back to 25565.
				int basePort = (hostParts.length <= 1) ? 25565 : parseIntWithDefault(hostParts[1],25565);
				Socket socket = null;
				DataInputStream datainputstream = null;
				DataOutputStream dataoutputstream = null;
				try {
					socket = new Socket();
					socket.setSoTimeout(3000);
					socket.setTcpNoDelay(true);
					socket.setTrafficClass(18);
					// The connect and each later read both time out after 3000 ms.
					socket.connect(new InetSocketAddress(hostPart, basePort), 3000);
					datainputstream = new DataInputStream(socket.getInputStream());
					dataoutputstream = new DataOutputStream(socket.getOutputStream());
					// Sends the single byte 254 and requires 255 as the first reply byte; anything
					// else ends the query silently through the catch below.
					dataoutputstream.write(254);
					if (datainputstream.read() != 255) {
						throw new IOException("Bad message");
					}
					String motdString = Packet.readString(datainputstream, 256);
					motdString = sanitiseResponse(motdString);
					// Fields 1 and 2 become the online and max counts, so "A\2473\24720" gives
					// "3/20". Missing or non-numeric fields leave -1, and then no callback
					// happens.
					String[] motdInfo = motdString.split("\247");
					int onlineCount = -1;
					int maxCount = -1;
					try {
						onlineCount = Integer.parseInt(motdInfo[1]);
						maxCount = Integer.parseInt(motdInfo[2]);
					} catch(Exception exception) { }
					// A max of zero is rejected, so only a positive capacity is reported.
					if((onlineCount >= 0) && (maxCount > 0)) {
						playersText = String.format("%s/%s", onlineCount, maxCount);
						mainMenu.handlePlayerCount(playersText);
					}
				}
				catch (Exception exception) {
				}
				finally {
					// Each close has its own try so that one failing close does not skip the
					// others.
					try {
						if (datainputstream != null) {
							datainputstream.close();
						}
					}
					catch (Throwable throwable) {
					}
					try {
						if (dataoutputstream != null) {
							dataoutputstream.close();
						}
					}
					catch (Throwable throwable) {
					}
					try {
						if (socket != null) {
							socket.close();
						}
					}
					catch (Throwable throwable) {
					}
				}
			}
		}
		catch (Exception exception) {
		}
	}
	/**
	 * Replaces every char that is not in ChatAllowedCharacters.allowedCharacters with '?'. It
	 * keeps '\247' so the later field split still works, and the length is unchanged.
	 */
	public String sanitiseResponse(String response) {
		char[] chars = response.toCharArray();
		for (int i = 0; i < chars.length; ++i) {
			if (chars[i] == '\247' || ChatAllowedCharacters.allowedCharacters.indexOf(chars[i]) >= 0) {
				continue;
			}
			chars[i] = '?';
		}
		return new String(chars);
	}
	
	/**
	 * Trims before parsing, so " 25570 " works; null or bad text returns the default.
	 */
	private static int parseIntWithDefault(String text, int defaultValue) {
		try {
			return Integer.parseInt(text.trim());
		} catch (Exception exception) {
			return defaultValue;
		}
	}
}
