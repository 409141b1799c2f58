/*
 * Sorts the bytes of a fixed seed string in stages, each stage starting from the previous result:
 * a Shell sort, then an insertion sort of the text built from it, and in the branch taken,
 * selection or insertion sorts of that output. All of this runs alongside constant arithmetic and
 * short counting loops. runSortLoop calls runShellSort repeatedly, and runShellSort keeps
 * everything in locals, so calls share no state. End values left by the sort loops (gap, outer,
 * inner, swapped) feed the arithmetic that follows them.
 */
package com.pribenia.runner;

import java.security.SecureRandom;

public class ShellSortRunner {

	public static void runShellSort() {
		float baseFloat = 2.153499E38F - (5.8465907E37F + 1.7758947E38F);
		long baseLong = 11259471L - (0x456B39E4L | 0xFFFFFFFFDAFBA082L);
		char zeroChar = (char) (0x41 & (char) 0);
		short xorShort = (short) (0xFFFFD550 ^ (short) -6581);
		// zeroChar is 0, so the shift, whose count 111 is cut to 15, leaves 0 and orChar is 0x62.
		char orChar = (char) (0x62 | (char) (zeroChar << 111));
		long orLong = (0x14081FB7L | baseLong - 1004442951L);
		char sumChar = (char) (66 + (char) (zeroChar << 122));
		long shiftedLong = 930851875L >>> (int) (baseLong ^ 0x1A526817L);
		float scaledFloat = 3.3146978E38F - 3.03804E38F * baseFloat;
		float differenceFloat = 2.4320792E38F - (1.1967805E38F + scaledFloat);
		// The shift count -1079 keeps its low five bits, 9, so this is -31560 >> 9, an arithmetic
		// shift that floors to -62.
		short shiftedShort = (short) (-31560 >> (short) -1079);
		float offsetFloat = 1.8747514E38F - (scaledFloat + 2.422642E38F);
		int counter = 0;
		int warmupTotal = 0;
		// The totals run 0, 1, 3, 6, 10, 15, so the body runs six times.
		while (warmupTotal < 12) {
			warmupTotal += counter;
			counter++;
		}
		short unsignedShort = (short) (-26349 >>> (short) -25759);
		float sumFloat = 2.332404E38F + (3.0877804E38F + baseFloat);
		char maskedChar = (char) ((char) (orChar + 104) & 0x64);
		String seedText = "LLee1PIYAjIzV19g3uH6AJ08N7WU7vUeCC0vky_ft9EgCFm";
		int seedLength = seedText.length();
		byte[] shellBytes = seedText.getBytes();
		// Largest gap of the 3h+1 sequence below a third of the length
		int gap = 1;
		// A 47-byte input gives 47 / 3 = 15, so the gap grows 1, 4, 13, 40, and the passes then
		// use 40, 13, 4 and 1.
		while (gap < seedLength / 3) {
			gap = 3 * gap + 1;
		}
		while (gap >= 1) {
			for (int index = gap; index < seedLength; index++) {
				// Gapped insertion with signed byte comparison; the final pass at gap 1 completes
				// the sort, and gap is 0 once the outer loop exits.
				for (int cursor = index; (cursor >= gap) && (shellBytes[cursor] < shellBytes[(cursor - gap)]); cursor -= gap) {
					byte swap = shellBytes[cursor];
					shellBytes[cursor] = shellBytes[(cursor - gap)];
					shellBytes[(cursor - gap)] = swap;
				}
			}
			gap /= 3;
		}
		int pauseStep = 0;
		int pauseTotal = 0;
		while (pauseTotal < 23) {
			pauseTotal += pauseStep;
			pauseStep++;
		}
		String shellSorted = new String(shellBytes);
		int insertionLength = shellSorted.length();
		byte[] insertionBytes = shellSorted.getBytes();
		int delayStep = 0;
		int delayTotal = 0;
		while (delayTotal < 11) {
			delayTotal += delayStep;
			delayStep++;
		}
		// outer, inner and swapped are declared outside the loops because their end values are
		// read later. swapped holds the last byte moved, or -126 if none moved; inner holds the
		// last cursor; outer ends at insertionLength when that is at least 1.
		int outer = 1;
		int swapped = -126;
		int inner = -791580666;
		for (; outer < insertionLength; outer++) {
			for (inner = outer; (inner > 0) && (insertionBytes[inner] < insertionBytes[(inner - 1)]); inner--) {
				swapped = insertionBytes[inner];
				insertionBytes[inner] = insertionBytes[(inner - 1)];
				insertionBytes[(inner - 1)] = (byte) swapped;
			}
		}
		char shiftedChar = (char) (106 >> (char) (orChar + 83));
		double sumDouble = 2.3980585E38D - 1.5881947E38D + 3.125769E38D;
		// >>> binds tighter than ^, and an int shift keeps the low five bits of 1368260643, which
		// are 3, so this XORs the constant with inner >>> 3.
		int mixedInt = 0xD3C8AA6A ^ inner >>> 1368260643;
		if (-1052111062L > 1838447368L) {
			// Line-stepping walk driven by an error term
			int delta = mixedInt + 10 - mixedInt;
			int minorDelta = 20;
			int sign;
			if (delta > 0) {
				sign = 1;
			} else if (delta < 0) {
				sign = -1;
			} else {
				sign = 0;
			}
			int minorStep = 1;
			if (delta < 0) {
				delta = -delta;
			}
			int majorStep;
			if (delta > 20) {
				minorStep = 0;
				majorStep = sign;
			} else {
				majorStep = 0;
				minorDelta = delta;
				delta = 20;
			}
			int error = delta / 2;
			new SecureRandom().nextInt();
			int steppedCount = -566408259;
			for (int step = 0; step < delta; step++) {
				error -= minorDelta;
				if (error < 0) {
					error += delta;
					mixedInt += sign;
					steppedCount++;
				} else {
					mixedInt += majorStep;
					steppedCount += minorStep;
				}
			}
		} else {
			// swapped is the last byte moved by the insertion sort, widened to int, or -126 when
			// nothing moved.
			swapped -= 102;
			byte orByte = (byte) ((byte) swapped | 0x3B);
			char differenceChar = (char) (85 - (char) (zeroChar * '\u0073'));
			char andChar = (char) (0x42 & (char) 94);
			if (8.2543885E37D > 2.6802294E38D) {
				int fillerStep = 0;
				int fillerTotal = 0;
				while (fillerTotal < 15) {
					fillerTotal += fillerStep;
					fillerStep++;
				}
			} else {
				long xorLong = 383671747L + (0xFFFFFFFFDAFBA082L ^ 0x171FF7EBL);
				byte productByte = (byte) ((byte) (orByte | 0x28) * -16);
				short differenceShort = (short) (26159 - (short) (unsignedShort + 27123));
				int secondLength = shellSorted.length();
				byte[] secondBytes = shellSorted.getBytes();
				for (int index = 1; index < secondLength; index++) {
					for (int cursor = index; (cursor > 0) && (secondBytes[cursor] < secondBytes[(cursor - 1)]); cursor--) {
						byte swap = secondBytes[cursor];
						secondBytes[cursor] = secondBytes[(cursor - 1)];
						secondBytes[(cursor - 1)] = swap;
					}
				}
				new String(secondBytes);
			}
		}
		String insertionSorted = new String(insertionBytes);
		// Subtraction binds tighter than ^, so the constant is XORed with outer - 1355456634.
		int mixedOuter = 0xEF1EAACE ^ outer - 1355456634;
		float totalFloat = 2.3214635E37F + (4.849769E37F + 1.7758947E38F);
		if (3.9504857E36F == 3.3512136E37F) {
			new SecureRandom().nextDouble();
		} else {
			// gap is 0 after the Shell passes, so the OR leaves the constant unchanged.
			int gapMix = -1232523406 + (0xCB4A7229 | gap);
			short shiftedMask = (short) ((short) (-723 >> (short) (unsignedShort << -32054)) & 0x60BF);
			short maskedShort = (short) (shiftedMask - 29211);
			int selectionLength = insertionSorted.length();
			byte[] selectionBytes = insertionSorted.getBytes();
			// Each pass moves the smallest remaining byte to position index; only a strictly
			// smaller byte replaces smallest, so among ties the earliest one is chosen.
			for (int index = 0; index < selectionLength; index++) {
				int smallest = index;
				for (int candidate = index + 1; candidate < selectionLength; candidate++) {
					if (selectionBytes[candidate] < selectionBytes[smallest]) {
						smallest = candidate;
					}
				}
				byte swap = selectionBytes[index];
				selectionBytes[index] = selectionBytes[smallest];
				selectionBytes[smallest] = swap;
			}
			new String(selectionBytes);
			int tailStep = 0;
			int tailTotal = 0;
			// The totals run 0, 1, 3, 6, 10, 15, 21, 28, so this runs eight times.
			while (tailTotal < 25) {
				tailTotal += tailStep;
				tailStep++;
			}
		}
	}

	public static void runSortLoop() {
		int counter = 0;
		long shiftedLong = (-1412153532L >> 1097649260) + -571243694L;
		float sumFloat = 1.6226355E38F + 2.6174014E38F + 2.542682E38F;
		// 0x40 ^ 60 is 124; the shift count -85 reduces to 11, so the shift gives 0 and maskedByte
		// is 0.
		byte maskedByte = (byte) ((byte) ((byte) (0x40 ^ (byte) 60) >> -85) & 0xF);
		short orShort = (short) (0xFFFFAAD4 | (short) -5634);
		char orChar = (char) ((char) ((char) (67 >>> (char) 0) | 0x53) | 0x68);
		short truncatedShort = (short) 42972;
		// counter is added before it is incremented, so the totals run 0, 1, 3, 6, 10, 15, 21 and
		// runShellSort is called seven times.
		int total = 0;
		while (total < 17) {
			runShellSort();
			double productDouble = (3.6234968E37D - 3.0706493E38D) * 2.8471625E38D;
			total += counter;
			counter++;
		}
	}
}
