/*
 * Pair of string lists for red and blue balls, both created empty.
 */
package com.sylevo.cp365.domain;

import java.util.ArrayList;

public final class TicketLists {
	public ArrayList<String> redBalls = new ArrayList<String>();
	public ArrayList<String> blueBalls = new ArrayList<String>();
}
