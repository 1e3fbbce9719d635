/*
 * Holds one detail row for a payment. It starts with the same five key fields as the payment row
 * and is followed by thirty-one string slots, DATA0 to DATA30. Only DATA0 to DATA13 have meanings
 * noted for the credit-card layout. Jackson writes every field under its own name in the listed
 * order, and each setter is a bare assignment. Because every slot is a String, amounts and dates
 * must be turned into text before they are set.
 */
package com.norretix.uporder.network.model.upload;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

//상세내역
@JsonPropertyOrder(value={
        "STORE_CODE","HDATE","SALENUM","POS_CODE","SNO","DATA0"
        ,"DATA1","DATA2","DATA3","DATA4","DATA5","DATA6"
        ,"DATA7","DATA8","DATA9","DATA10","DATA11","DATA12"
        ,"DATA13","DATA14","DATA15","DATA16","DATA17","DATA18"
        ,"DATA19","DATA20","DATA21","DATA22","DATA23","DATA24"
        ,"DATA25","DATA26","DATA27","DATA28","DATA29","DATA30"
})
public class SaleAcDetail {

    @JsonProperty
    String STORE_CODE;
    @JsonProperty
    String HDATE;
    @JsonProperty
    String SALENUM;
    @JsonProperty
    String POS_CODE;
    // SNO is a wrapper Integer, so an unset detail row carries null here rather than 0.
    @JsonProperty
    Integer SNO;

    /**
     * 신용카드결제상세용
     */
    @JsonProperty
    String DATA0; // 승인일자
    @JsonProperty
    String DATA1; // 승인시간
    @JsonProperty
    String DATA2; // 승인번호
    @JsonProperty
    String DATA3; // 업체번호
    @JsonProperty
    String DATA4; // 회사구분(1:BC,2:KB,3:SAMSUNG,4:HANAEX,5:HYUNDAI,6:LOTTE,7:NH,8:CITI,9:SINHAN,10:KAKAOBANK,11:KJB,12:EMPTY,13:EMPTY,14:EMPTY)
    // DATA5 to DATA9 hold money as text, so no arithmetic or range check happens in this class. An
    // amount of 10000 must arrive already as the string "10000".
    @JsonProperty
    String DATA5; // 승인금액
    @JsonProperty
    String DATA6; // 부가세
    @JsonProperty
    String DATA7; // 공급가
    @JsonProperty
    String DATA8; // 봉사료금액
    @JsonProperty
    String DATA9; // 반품금액
    // Whatever string is set is kept unchanged. Nothing limits this slot to the codes listed in
    // its comment.
    @JsonProperty
    String DATA10; // 팩키지체크(0:일반, 1,반품)
    // Like DATA10, this slot is not checked against the codes in its comment, and any text is
    // accepted.
    @JsonProperty
    String DATA11; // 메시지1(KL:포인트적립,KU:포인트사용)
    @JsonProperty
    String DATA12; // 메시지2
    @JsonProperty
    String DATA13; // 판매자번호(사업자번호)
    // DATA14 through DATA30 carry no noted meaning in the card layout. If left unset, they stay
    // null.
    @JsonProperty
    String DATA14;
    @JsonProperty
    String DATA15;
    @JsonProperty
    String DATA16;
    @JsonProperty
    String DATA17;
    @JsonProperty
    String DATA18;
    @JsonProperty
    String DATA19;
    @JsonProperty
    String DATA20;
    @JsonProperty
    String DATA21;
    @JsonProperty
    String DATA22;
    @JsonProperty
    String DATA23;
    @JsonProperty
    String DATA24;
    @JsonProperty
    String DATA25;
    @JsonProperty
    String DATA26;
    @JsonProperty
    String DATA27;
    @JsonProperty
    String DATA28;
    @JsonProperty
    String DATA29;
    @JsonProperty
    String DATA30;

    public void setSTORE_CODE(String STORE_CODE) {
        this.STORE_CODE = STORE_CODE;
    }

    public void setHDATE(String HDATE) {
        this.HDATE = HDATE;
    }

    public void setSALENUM(String SALENUM) {
        this.SALENUM = SALENUM;
    }

    public void setPOS_CODE(String POS_CODE) {
        this.POS_CODE = POS_CODE;
    }

    public void setSNO(Integer SNO) {
        this.SNO = SNO;
    }

    // The DATA setters do not trim, pad or validate. Any length or format rule for a slot must be
    // met by the caller before the call.
    public void setDATA0(String DATA0) {
        this.DATA0 = DATA0;
    }

    public void setDATA1(String DATA1) {
        this.DATA1 = DATA1;
    }

    public void setDATA2(String DATA2) {
        this.DATA2 = DATA2;
    }

    public void setDATA3(String DATA3) {
        this.DATA3 = DATA3;
    }

    public void setDATA4(String DATA4) {
        this.DATA4 = DATA4;
    }

    public void setDATA5(String DATA5) {
        this.DATA5 = DATA5;
    }

    public void setDATA6(String DATA6) {
        this.DATA6 = DATA6;
    }

    public void setDATA7(String DATA7) {
        this.DATA7 = DATA7;
    }

    public void setDATA8(String DATA8) {
        this.DATA8 = DATA8;
    }

    public void setDATA9(String DATA9) {
        this.DATA9 = DATA9;
    }

    public void setDATA10(String DATA10) {
        this.DATA10 = DATA10;
    }

    public void setDATA11(String DATA11) {
        this.DATA11 = DATA11;
    }

    public void setDATA12(String DATA12) {
        this.DATA12 = DATA12;
    }

    public void setDATA13(String DATA13) {
        this.DATA13 = DATA13;
    }

    public void setDATA14(String DATA14) {
        this.DATA14 = DATA14;
    }

    public void setDATA15(String DATA15) {
        this.DATA15 = DATA15;
    }

    public void setDATA16(String DATA16) {
        this.DATA16 = DATA16;
    }

    public void setDATA17(String DATA17) {
        this.DATA17 = DATA17;
    }

    public void setDATA18(String DATA18) {
        this.DATA18 = DATA18;
    }

    public void setDATA19(String DATA19) {
        this.DATA19 = DATA19;
    }

    public void setDATA20(String DATA20) {
        this.DATA20 = DATA20;
    }

    public void setDATA21(String DATA21) {
        this.DATA21 = DATA21;
    }

    public void setDATA22(String DATA22) {
        this.DATA22 = DATA22;
    }

    public void setDATA23(String DATA23) {
        this.DATA23 = DATA23;
    }

    public void setDATA24(String DATA24) {
        this.DATA24 = DATA24;
    }

    public void setDATA25(String DATA25) {
        this.DATA25 = DATA25;
    }

    public void setDATA26(String DATA26) {
        this.DATA26 = DATA26;
    }

    public void setDATA27(String DATA27) {
        this.DATA27 = DATA27;
    }

    public void setDATA28(String DATA28) {
        this.DATA28 = DATA28;
    }

    public void setDATA29(String DATA29) {
        this.DATA29 = DATA29;
    }

    public void setDATA30(String DATA30) {
        // DATA30 is the last slot. A new slot would also need its name added to the class-level
        // order, or Jackson writes it after all listed keys.
        this.DATA30 = DATA30;
    }
}
