/*
 * Allocates an int array of the given length, with every slot starting at zero.
 */
package com.lanrobex.router.network.net.data.protocal.body;

public class Protocal0603Parser extends BaseProtoBufParser {

	//内部变量
	public int[] set_guide_Status;

	public Protocal0603Parser(int length) {
		set_guide_Status = new int[length];
	}


}
