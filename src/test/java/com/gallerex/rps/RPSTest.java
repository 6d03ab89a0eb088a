/*
 * Drives the plugin end to end through StandInServer.main on scripted standard input and checks
 * every line it prints. serve swaps System.in and System.out, runs the server until the input ends
 * and its scheduled tasks finish, then restores both streams and splits the capture into lines.
 * Each test feeds commands, slash-prefixed ones coming from a player, and compares the output with
 * the prompt title, an unknown-command message, or a hand followed by a delayed match result.
 */
package com.gallerex.rps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.bukkit.plugin.java.StandInServer;
import org.junit.Test;

public class RPSTest {
    private static final String PROMPT = "\u00a7b\u00a7lChoose either: | \u00a78\u00a7lR\u00a78ock \u00a7f\u00a7lP\u00a7faper \u00a7c\u00a7lS\u00a7ccissor";
    private static final List<String> HANDS = Arrays.asList("Rock", "Paper", "Scissor");

    private static List<String> serve(String input) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            StandInServer.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        // Splitting empty output still gives one empty string, so a run that prints nothing equals
        // a list holding "".
        return Arrays.asList(printed.toString("UTF-8").split("\n"));
    }

    @Test
    public void loadsTheCommandThatPluginYmlDeclares() throws Exception {
        assertEquals(Arrays.asList(PROMPT, "Unknown command: nothinghere"), serve("/rockpaperscissor\n/nothinghere\n"));
    }

    @Test
    public void promptsForNoChoiceOrAnUnknownOne() throws Exception {
        assertEquals(Arrays.asList(PROMPT, PROMPT), serve("/rockpaperscissor\n/rockpaperscissor lizard\n"));
    }

    @Test
    public void consoleGetsNothing() throws Exception {
        assertEquals(Arrays.asList(""), serve("rockpaperscissor rock\n"));
    }

    @Test
    public void eachChoiceShowsItsHandAtOnceAndAResultThatMatchesTheServersHandAfterTheDelay() throws Exception {
        List<String> words = Arrays.asList("rock", "r", "PAPER", "p", "scissor", "s");
        StringBuilder input = new StringBuilder();
        for (int i = 0; i < 60; i++) {
            input.append("/rockpaperscissor ").append(words.get(i % 6)).append('\n');
        }
        long start = System.nanoTime();
        List<String> lines = serve(input.toString());
        // Results come from delayed tasks that main waits for, so the run must last at least 2.5
        // seconds, which at 50 ms per tick means a delay of at least 50 ticks.
        assertTrue(System.nanoTime() - start >= 2_500_000_000L);
        // Checking by index assumes all 60 choice titles print before the first delayed result.
        assertEquals(120, lines.size());
        for (int i = 0; i < 60; i++) {
            // i % 6 / 2 maps each pair of words to one hand: i=3 gives "p", and 3 / 2 = 1, Paper.
            String you = HANDS.get(i % 6 / 2);
            assertEquals(you + " vs. |  ", lines.get(i).replaceAll("\u00a7.", ""));
            // After each section sign and the character after it are removed, a result splits on "
            // vs. " and " | " into your hand, the server's hand and the verdict.
            String[] result = lines.get(60 + i).replaceAll("\u00a7.", "").split(" vs\\. | \\| ");
            int server = HANDS.indexOf(result[1]);
            // You win when the server holds the hand before yours in the cycle: Rock (0) beats (0
            // + 2) % 3 = 2, Scissor.
            String expected = server == HANDS.indexOf(you) ? "Tie!" : server == (HANDS.indexOf(you) + 2) % 3 ? "You win!" : "You lost!";
            assertEquals(you, result[0]);
            assertEquals(expected, result[2]);
        }
    }
}
