/*
 * Final serializable bean of four private fields that start empty or false; only name and remark
 * have getters and setters, while code and checked have none.
 */
package com.sylevo.cp365.domain;

public final class NamedBean extends BaseSerialBean {
	private String name = "";
	private String remark = "";
	private String code = "";
	private boolean checked = false;

	public final String getName() {
		return name;
	}

	public final void setName(final String name) {
		this.name = name;
	}

	public final String getRemark() {
		return remark;
	}

	public final void setRemark(final String remark) {
		this.remark = remark;
	}

}
