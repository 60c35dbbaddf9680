/*
 * Abstract base for native functions, with helpers that read typed arguments from FREObject arrays
 * and build an AdMob request from a parameter string. The argument readers return a default (0,
 * false or null) when the index is out of range, the slot is null, or conversion throws; a thrown
 * exception is printed and logged. call returns null, and doCall is a no-op hook for subclasses.
 */
package so.cuo.platform.admob.fun;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.provider.Settings;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.google.android.gms.ads.AdRequest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

public abstract class AdmobFun implements FREFunction {
	  /**
	   * Hex-encodes the digest at two lowercase characters per byte; if the algorithm lookup
	   * throws NoSuchAlgorithmException, the initial empty rs is returned.
	   */
	  private static final String md5(String str) {
		  String algorithm = "";
		  String rs="";
		  try {
		       MessageDigest digest=MessageDigest.getInstance(algorithm);
		       digest.update(str.getBytes());
		       byte messageDigest[] = digest.digest();
		       StringBuffer hexString = new StringBuffer();
		       for (int i=0;i<messageDigest.length;i++) {
		    	   // Masking with 0xFF turns a signed byte into 0 to 255, e.g. byte -1 becomes ff
		    	   // rather than ffffffff.
		    	   String hex=Integer.toHexString(0xFF & messageDigest[i]);
		    	   // Pads single digits, e.g. 0x0A gives a, which becomes 0a, so every byte stays
		    	   // two characters wide.
		    	   if (hex.length()<2) {
		    		   hex="0"+hex;
		    	   }
		    	   hexString.append(hex);
		       }
		       rs=hexString.toString();
		  } catch (NoSuchAlgorithmException e) {
		  }
		  return rs;
	  }
	    
	  /**
	   * Reads the device's ANDROID_ID secure setting and returns its digest in upper case.
	   */
	  private static String did(Activity act) {
		  String did = Settings.Secure.getString(act.getContentResolver(),
		    	     Settings.Secure.ANDROID_ID);
		  return md5(did).toUpperCase();
	  }
	  
	  @Override
	  public FREObject call(FREContext context, FREObject[] args) {
		  return null;
	  }
	protected  FREObject doCall(Context ctx,FREObject[] args) {
		return null;
	}
	
	
	/**
	 * Returns the int at index, or 0 when index is negative or past the end (e.g. index 2 of a
	 * 2-element array), the slot is null, or conversion fails.
	 */
	protected int getInt(FREObject [] args,int index) {
		int rs=0;
		//下标不小于0，且不大于参数长度减1
		if (index>=0&&index<=args.length-1) {
			//参数为空，返回0
			if (args[index]==null) {
				rs=0;
			}else {
			  try {
				return args[index].getAsInt();
			  }catch(IllegalStateException e) {
				  e.printStackTrace();
			  }catch(FRETypeMismatchException e){  
				  e.printStackTrace();
			  }catch(FREInvalidObjectException e){
				  e.printStackTrace();
			  }catch(FREWrongThreadException e){
				  e.printStackTrace();
			  }
			  // Reached only after an exception was caught, since a successful conversion returns
			  // directly.
			  Log.d("", "error getInt");
			  rs=0;
			}
		}
		return rs;
	}
	
	/**
	 * Same pattern as getInt, with false as the fallback value.
	 */
	protected boolean getBoolean(FREObject [] args,int index) {
		boolean rs=false;
		//下标不小于0，且不大于参数长度减1
		if (index>=0&&index<=args.length-1) {
			//参数为空，返回false
			if (args[index]==null) {
				rs=false;
			}else {
			  try {
				return args[index].getAsBool();
			  }catch(IllegalStateException e) {
				  e.printStackTrace();
			  }catch(FRETypeMismatchException e){  
				  e.printStackTrace();
			  }catch(FREInvalidObjectException e){
				  e.printStackTrace();
			  }catch(FREWrongThreadException e){
				  e.printStackTrace();
			  }
			  Log.d("", "error getBoolean");
			  rs=false;
			}
		}
		return rs;
	}
	
	/**
	 * Same pattern for strings, but the fallback is null, so callers must handle a null result.
	 */
	protected String getString(FREObject arg[],int num){
		  String rs = null;
		  if (0 <= num) {
		         if (num <= arg.length - 1) {
		               if (arg[num] == null) {
		                  rs = null;
		               }
		               else {
		                  try {
		                     return arg[num].getAsString();
		                  }
		                  catch (IllegalStateException isEx) {
		                     isEx.printStackTrace();
		                  }
		                  catch (FRETypeMismatchException tmmEx) {
		                     tmmEx.printStackTrace();
		                  }
		                  catch (FREInvalidObjectException ivoEx) {
		                     ivoEx.printStackTrace();
		                  }
		                  catch (FREWrongThreadException wtEx) {
		                     wtEx.printStackTrace();
		                  }
		                  Log.d("", "error getString");
		                  rs = null;
		               }
		         }
		      }
		   return rs;
	  }
	
	  /**
	   * Parses comma-separated name@value pairs; e.g. "keyword@a b,gender@1" adds the keywords a
	   * and b and sets gender 1. Unrecognised names are skipped, and a null or empty string yields
	   * a plain request.
	   */
	  protected AdRequest getRequest(String params) {
	       AdRequest.Builder reqBuilder=new AdRequest.Builder();
	       if (params != null && params.equals("") == false) {
		      String[] pais = params.split(",");
		      for (String pai:pais) {
		    	  // Each pair needs an @, otherwise nv[1] throws ArrayIndexOutOfBoundsException.
		    	  // Numeric values that fail to parse throw NumberFormatException, and neither
		    	  // exception is caught here.
		    	  String[] nv=pai.split("@");
		          String n = nv[0];
			      String v = nv[1];
			
			      if (n.equals("testDeviceID") == true) {
				     // A value of true is skipped rather than registered as a device id.
				     if ("true".equals(v)==false) {
					   reqBuilder.addTestDevice(v);
				     }
			      } else if (n.equals("keyword") == true) {
				     String[] ks = v.split(" ");
				     for (String k:ks ) {
					   reqBuilder.addKeyword(k);
				     }
			      } else if (n.equals("birthday") == true) {
				     // The value is read as epoch milliseconds.
				     reqBuilder.setBirthday(new Date(Long.parseLong(v)));
			      } else if (n.equals("contentURL")==true) {
			         reqBuilder.setContentUrl(v);
		          } else if (n.equals("gender") == true) {
			         reqBuilder.setGender(Integer.parseInt(v));
		          } else if (n.equals("location")==true) {
				     // The location is written as lat_lon, e.g. 37.5_-122.1 gives latitude 37.5
				     // and longitude -122.1.
				     String[] ps = v.split("_");
				     double lat = Double.parseDouble(ps[0]);
				     double lon = Double.parseDouble(ps[1]);
				     Location l = new Location("");
				     l.setLatitude(lat);
				     l.setLongitude(lon);
				     reqBuilder.setLocation(l);
			      } else if (n.equals("isChildApp") ==true) {
				      // The value is ignored; the name alone tags the request.
				      reqBuilder.tagForChildDirectedTreatment(true);
			      }
		      }
	       }
	       return reqBuilder.build();
	  } 
}
