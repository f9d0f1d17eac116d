/*
 * Gives result subclasses a toString that lists each field declared by the runtime class as
 * name=[value], for example [code=[0] msg=[ok] ]; a field that cannot be read ends the listing
 * early.
 */
package com.lanrobex.router.network.net.data.protocal;

import java.lang.reflect.Field;

abstract public class BaseResult {

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[");
		try {
			Field[] fields = this.getClass().getDeclaredFields();
			for (Field field : fields) {
				String result;
				result = String.valueOf(field.get(this));
				sb.append(field.getName()+"=["+result+"] ");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		sb.append("]");
		return sb.toString();
	}
}
