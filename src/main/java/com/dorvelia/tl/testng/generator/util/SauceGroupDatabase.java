/*
 * Maps a group name to a fixed list of simple class names, with no package prefix. The name is
 * trimmed and lowercased before comparison, so " SmokeTest " selects the "smoketest" list. Each
 * call builds a new ArrayList, so a caller may change the result without affecting later calls.
 */
package com.dorvelia.tl.testng.generator.util;

import java.util.ArrayList;
import java.util.List;

public class SauceGroupDatabase {

	/**
	 * Entries come back in the order they are added, and duplicates are not removed. An
	 * unrecognized name returns an empty list rather than null. A null name throws
	 * NullPointerException at the first trim call.
	 */
	public static List<String> getGroupClass(String groupName){
		List<String> lstofClass = new ArrayList<String>();
		
		// Branches are tried in order and only one can match, since every comparison is an exact
		// equals against a distinct lowercase literal.
		if(groupName.trim().toLowerCase().equals("browseandnav")) {
			lstofClass.add("AddEditRemoveItemShopPg");
			lstofClass.add("Backordermessage");
			lstofClass.add("BHDropdownMenu");
			lstofClass.add("BrandnameisDisplaying");
			lstofClass.add("BreadCrumbs");
			lstofClass.add("ColorizationInCatalog");
			lstofClass.add("ColorizationInPDP");
			lstofClass.add("DiscountPriceOnPDP");
			lstofClass.add("DiscountPriceonPLP");
			lstofClass.add("EndecaEnhancements");
			lstofClass.add("MiniBagdropdownwithscrollbar");
			lstofClass.add("MiniSizeChart");
			lstofClass.add("NowAndWasInPDP");
			lstofClass.add("NowAndWasInPLP");
			lstofClass.add("OSPOutFit");
			lstofClass.add("PLPEnhancement");
			lstofClass.add("PreviouslyViewedProducts");
			lstofClass.add("ProductCountonOSPbrand");
			lstofClass.add("ReadReview");
			lstofClass.add("ShopByBrandsonOSP");
			lstofClass.add("WriteReview");
			lstofClass.add("WWInitimates");
			lstofClass.add("ZoomFunctionality");
			lstofClass.add("ZoomFunctionalityEnsemblePDP");
			lstofClass.add("ZoomFunctionalityPDP");
			
			return lstofClass;
			
		}else if(groupName.trim().toLowerCase().equals("accountpage")){
			lstofClass.add("AddressBook");
			lstofClass.add("ChkoutGuestRegEmail");
			lstofClass.add("OSPShopperclubmembershipPDP");
			lstofClass.add("OSPShoppersClubBanner");
			lstofClass.add("PersonalProfile");
			lstofClass.add("SubEmailCatalogAccn");
			lstofClass.add("UseraddusingsavedCC");
			lstofClass.add("VerifyBraClublink");
			lstofClass.add("Wishlist");
			return lstofClass;
			
		}else if(groupName.trim().toLowerCase().equals("checkoutpage")){
			lstofClass.add("CouponDefferStackStrike");
			lstofClass.add("ErrormsgShippinginfopage");
			lstofClass.add("GCCheckoutEgiftcard");
			lstofClass.add("GCCheckoutplasticGC");
			lstofClass.add("Merchandisecoupon");
			lstofClass.add("OrderStatus");
			lstofClass.add("Paypal");
			lstofClass.add("Verify5qualifyingbras");
			
			return lstofClass;
		
		}else if(groupName.trim().toLowerCase().equals("redcatsaccount")){
			lstofClass.add("ADSAcceptingpreoffer");
			lstofClass.add("ADSCCLandingPage");
			lstofClass.add("ADSDeclinepreoffer");
			lstofClass.add("PreApprovedGstChkout");
			lstofClass.add("PreApprovedGstChkoutBilling");
			lstofClass.add("RebuttalChkoutBrandCard");
			lstofClass.add("RebuttalChkoutLoggedInScenario");
			lstofClass.add("RebuttalChkoutsecondSiteCard");
			
			return lstofClass;
		
		}else if(groupName.trim().toLowerCase().equals("smoketest")){
			lstofClass.add("CatalogQuickOrder");
			lstofClass.add("GstCOSPCOMC");
			lstofClass.add("GstIntCO");
			lstofClass.add("NewACCTINTCO");
			lstofClass.add("NewActSPCOBC");
			
			return lstofClass;
			
		}else if(groupName.trim().toLowerCase().equals("homepage")){
			lstofClass.add("ContactPriorityPage");
			lstofClass.add("ContactUs");
			lstofClass.add("EmailSignUpMsg");
			lstofClass.add("QuickLinksHelppage");
			lstofClass.add("SubEmailCatalogGstUser");
			lstofClass.add("UnsubEmailandCatalogGstUser");
			
			return lstofClass;
		
		}else if(groupName.trim().toLowerCase().equals("checkoutshoppingbagpage")){
			lstofClass.add("DropShipmsgforHeavyweight");
			lstofClass.add("ErrormsgShoppingBag");
			lstofClass.add("Savedbasket");
			lstofClass.add("SavedbasketAccount");
			
			return lstofClass;
			
		}else if(groupName.trim().toLowerCase().equals("brandcardcheckout")){
			// Example: "BrandCardCheckout" lowercases to "brandcardcheckout" and returns a
			// one-element list.
			lstofClass.add("BrandCardChkout");
			
			return lstofClass;
		}
		// This is reached only when no branch matched, so the list is still empty.
		return lstofClass;
		
	}
}
