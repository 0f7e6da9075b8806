package com.game.cache;

public final class R {

	private R() {}
	public static final class id {
		private id() {}

		public static final int icon = 2131034390;
		public static final int info = 2131034396;
		public static final int scrollView = 2131034522;
		public static final int title = 2131034532;
	}

}
