/*
 * Stand-in for the voice/IM SDK's packet library, which ships as a native library. A packet is a
 * handle to fields numbered by a byte, each holding a list of values; the readers give 0 or an
 * empty string for a value that is not there. The writers are those the SDK stand-in uses to build
 * its answers.
 */
package com.fenberix.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class YvPacketSdk {

	private static final AtomicInteger s_next = new AtomicInteger(1);
	private static final Map<Integer, Map<Byte, List<Object>>> s_packets = new ConcurrentHashMap<Integer, Map<Byte, List<Object>>>();

	public static int yvpacket_get_parser() {
		int pkt = s_next.getAndIncrement();
		s_packets.put(pkt, new HashMap<Byte, List<Object>>());
		return pkt;
	}

	public static int yvpacket_get_parser_object(int pkt) {
		return yvpacket_get_parser();
	}

	public static void parser_free(int pkt) {
		s_packets.remove(pkt);
	}

	private static void parser_add(int pkt, byte field, Object value) {
		Map<Byte, List<Object>> fields = s_packets.get(pkt);
		List<Object> values = fields.get(field);
		if (values == null) {
			values = new ArrayList<Object>();
			fields.put(field, values);
		}
		values.add(value);
	}

	public static void parser_set_integer(int pkt, byte field, int value) {
		parser_add(pkt, field, value);
	}

	public static void parser_set_long(int pkt, byte field, long value) {
		parser_add(pkt, field, value);
	}

	public static void parser_set_string(int pkt, byte field, String value) {
		parser_add(pkt, field, value == null ? "" : value);
	}

	private static Object parser_get(int pkt, byte field, int index) {
		Map<Byte, List<Object>> fields = s_packets.get(pkt);
		List<Object> values = fields == null ? null : fields.get(field);
		return values == null || index >= values.size() ? null : values.get(index);
	}

	public static boolean parser_is_empty(int pkt, byte field, int index) {
		return parser_get(pkt, field, index) == null;
	}

	public static int parser_get_integer(int pkt, byte field, int index) {
		Object value = parser_get(pkt, field, index);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public static long parser_get_long(int pkt, byte field, int index) {
		Object value = parser_get(pkt, field, index);
		return value instanceof Number ? ((Number) value).longValue() : 0;
	}

	public static byte parser_get_btye(int pkt, byte field, int index) {
		Object value = parser_get(pkt, field, index);
		return value instanceof Number ? ((Number) value).byteValue() : 0;
	}

	public static String parser_get_string(int pkt, byte field, int index) {
		Object value = parser_get(pkt, field, index);
		return value == null ? "" : value.toString();
	}

	/**
	 * Copies the sub-packet stored at field/index into the parser handle.
	 */
	@SuppressWarnings("unchecked")
	public static void parser_get_object(int pkt, byte field, int parser, int index) {
		Object value = parser_get(pkt, field, index);
		if (value instanceof Map) {
			s_packets.get(parser).putAll((Map<Byte, List<Object>>) value);
		}
	}
}
