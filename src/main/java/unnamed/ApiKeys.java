/*
 * Fills four public string fields by assembling them from fixed fragments when an instance is
 * constructed. tokenB is built from four strings, each concatenated from four pieces, and then
 * merged one character from each in turn. tokenC, tokenD and tokenA are each merged in the same
 * way from four short strings, but the merge stops at the first string that runs out.
 */
package unnamed;

public class ApiKeys {

	/**
	 * These start empty and are overwritten by buildKeys, which the constructor calls, so a new
	 * instance already holds the built values.
	 */
	public String tokenA = "";
	public String tokenB = "";
	public String tokenC = "";
	public String tokenD = "";

	public ApiKeys() {
		initialize();
	}

	public void initialize() {
		buildKeys();
	}

	public void buildKeys() {
		// Pieces are joined in A, B, C, D order; changing the order changes every character
		// position in the merged result.
		StringBuffer b1A = new StringBuffer("MIBh9AAAMCAuq8");
		StringBuffer b1B = new StringBuffer("TONknYIYhHkKVJL9x9NWHRBo");
		StringBuffer b1C = new StringBuffer("nU4XFs6Jpvqy+9bUSEjCDOLr2/");
		StringBuffer b1D = new StringBuffer("23zPxkJjN3oNWxT1S661iaDZQJrpePzMmA");
		
		b1A.append(b1B);
		b1A.append(b1C);
		b1A.append(b1D);
		
		StringBuffer b2A = new StringBuffer("IjgkwQAQIgQhNk2w/2MLMLzr3BB");
		StringBuffer b2B = new StringBuffer("OFIMR+ZcpFdLShVYbfKrd//M7R");
		StringBuffer b2C = new StringBuffer("STOnmbjMNCqMunGCOcYU5e+");
		StringBuffer b2D = new StringBuffer("kPdtoKhJlmKnot53NaF/QQ");
		
		b2A.append(b2B);
		b2A.append(b2C);
		b2A.append(b2D);
		
		StringBuffer b3A = new StringBuffer("IAki0EO8IKEN4cJGl");
		StringBuffer b3B = new StringBuffer("Qs7eiJ5IPmbk3BYwJ7lwp6KU7nr");
		StringBuffer b3C = new StringBuffer("aVLRkbsu8hsgxNB1FJFM0QiW");
		StringBuffer b3D = new StringBuffer("eXNSu+yXnAZGDaxhwb1WiPLNUIIqIA");
		
		b3A.append(b3B);
		b3A.append(b3C);
		b3A.append(b3D);
		
		StringBuffer b4A = new StringBuffer("BNqGBFCABCAv7oC9/");
		StringBuffer b4B = new StringBuffer("FbsG2bpSRJ2oj0DRWIkf0S");
		StringBuffer b4C = new StringBuffer("m923vC5cvQmvQAMIRBeEz/RfrH2t");
		StringBuffer b4D = new StringBuffer("5GSchrKVtbcfXA6J/Ciq6ihy0dt8XDB");
		
		b4A.append(b4B);
		b4A.append(b4C);
		b4A.append(b4D);
		
		// interleave the four parts one character at a time
		StringBuffer tkb = new StringBuffer();
		// The loop is bounded by b1A alone, so b2A, b3A and b4A must each be at least as long or
		// charAt throws; the result is four times b1A's length.
		for (int i = 0; i < b1A.length(); i++) {
			tkb.append(b1A.charAt(i));
			tkb.append(b2A.charAt(i));
			tkb.append(b3A.charAt(i));
			tkb.append(b4A.charAt(i));
		}
		tokenB = tkb.toString();
		
		StringBuffer c1B = new StringBuffer("cpu7205694");
		StringBuffer c2B = new StringBuffer("apb5957994");
		StringBuffer c3B = new StringBuffer("---519088");
		StringBuffer c4B = new StringBuffer("ap8897/08");
		
		StringBuffer tkc = new StringBuffer();
		// Example: c1B and c2B have 10 characters, c3B and c4B have 9, so at i = 9 only c1B and
		// c2B add a character before the c3B check breaks, giving 4 × 9 + 2 = 38 characters.
		for (int i = 0; i < c1B.length(); i++) {
			tkc.append(c1B.charAt(i));
			// The checks run in part order, so a short part cuts off the characters of every part
			// after it at that index.
			if(i < c2B.length()) tkc.append(c2B.charAt(i));
			else break;
			if(i < c3B.length()) tkc.append(c3B.charAt(i));
			else break;
			if(i < c4B.length()) tkc.append(c4B.charAt(i));
			else break;
		}	
		tokenC = tkc.toString();
		
		StringBuffer d1B = new StringBuffer("cpu7205334");
		StringBuffer d2B = new StringBuffer("apb5957731");
		StringBuffer d3B = new StringBuffer("---519040");
		StringBuffer d4B = new StringBuffer("ap8897/88");
		
		StringBuffer tkd = new StringBuffer();
		// Same bounded merge as for tokenC, with equal part lengths, so also 38 characters.
		for (int i = 0; i < d1B.length(); i++) {
			tkd.append(d1B.charAt(i));
			if(i < d2B.length()) tkd.append(d2B.charAt(i));
			else break;
			if(i < d3B.length()) tkd.append(d3B.charAt(i));
			else break;
			if(i < d4B.length()) tkd.append(d4B.charAt(i));
			else break;
		}	
		tokenD = tkd.toString();
		
		StringBuffer a1B = new StringBuffer("cpu7205524");
		StringBuffer a2B = new StringBuffer("apb5957562");
		StringBuffer a3B = new StringBuffer("---519005");
		StringBuffer a4B = new StringBuffer("ap8897~46");
		
		StringBuffer tka = new StringBuffer();
		// Same bounded merge once more, producing tokenA.
		for (int i = 0; i < a1B.length(); i++) {
			tka.append(a1B.charAt(i));
			if(i < a2B.length()) tka.append(a2B.charAt(i));
			else break;
			if(i < a3B.length()) tka.append(a3B.charAt(i));
			else break;
			if(i < a4B.length()) tka.append(a4B.charAt(i));
			else break;
		}	
		tokenA = tka.toString();
	}

}
