package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Activity that also acts as the listener for rewarded video ad callbacks. Magic gives it a lookup
 * from a position to one of 160 drawable resources named magic_1 to magic_160.
 */
public class Imageffect extends AppCompatActivity implements
        RewardedVideoAdListener {
    /**
     * Holds the result of the latest matched call to Magic. Because it lives on the activity, its
     * value carries over from one call to the next, which is what makes an unmatched position
     * return the previous image.
     */
    Bitmap T;
    /**
     * Decodes a new Bitmap on every call, even when the same position is asked for twice in a row.
     * Nothing is cached, and the Bitmap T held before is simply replaced. The method relies on
     * getResources(), so it can only be called once the activity's context is attached.
     */
    public Bitmap Magic(int position) {

        // Each case maps the zero-based position to the drawable numbered one higher, so position
        // 0 gives magic_1 and position 159 gives magic_160. Valid positions run from 0 through
        // 159, which is 160 images. There is no default branch, so negative positions and
        // positions above 159 leave T untouched.
        switch (position) {
            // Case labels run without gaps from 0 upward. Every label must stay exactly one below
            // its drawable suffix, or that position shows a neighbouring image.
            case 0:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_1);
                break;
            case 1:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_2);
                break;
            case 2:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_3);
                break;
            case 3:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_4);
                break;
            case 4:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_5);
                break;
            case 5:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_6);
                break;
            case 6:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_7);
                break;
            case 7:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_8);
                break;
            case 8:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_9);
                break;
            case 9:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_10);
                break;
            case 10:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_11);
                break;
            case 11:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_12);
                break;
            case 12:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_13);
                break;
            case 13:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_14);
                break;
            case 14:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_15);
                break;
            case 15:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_16);
                break;
            case 16:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_17);
                break;
            case 17:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_18);
                break;
            case 18:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_19);
                break;
            case 19:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_20);
                break;
            case 20:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_21);
                break;
            case 21:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_22);
                break;
            case 22:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_23);
                break;
            case 23:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_24);
                break;
            case 24:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_25);
                break;
            case 25:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_26);
                break;
            case 26:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_27);
                break;
            case 27:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_28);
                break;
            case 28:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_29);
                break;
            case 29:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_30);
                break;
            case 30:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_31);
                break;
            case 31:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_32);
                break;
            case 32:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_33);
                break;
            case 33:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_34);
                break;
            case 34:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_35);
                break;
            case 35:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_36);
                break;
            case 36:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_37);
                break;
            case 37:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_38);
                break;
            case 38:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_39);
                break;
            case 39:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_40);
                break;
            case 40:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_41);
                break;
            case 41:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_42);
                break;
            case 42:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_43);
                break;
            case 43:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_44);
                break;
            case 44:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_45);
                break;
            case 45:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_46);
                break;
            case 46:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_47);
                break;
            case 47:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_48);
                break;
            case 48:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_49);
                break;
            case 49:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_50);
                break;
            case 50:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_51);
                break;
            case 51:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_52);
                break;
            case 52:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_53);
                break;
            case 53:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_54);
                break;
            case 54:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_55);
                break;
            case 55:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_56);
                break;
            case 56:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_57);
                break;
            case 57:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_58);
                break;
            case 58:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_59);
                break;
            case 59:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_60);
                break;
            case 60:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_61);
                break;
            case 61:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_62);
                break;
            case 62:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_63);
                break;
            case 63:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_64);
                break;
            case 64:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_65);
                break;
            case 65:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_66);
                break;
            case 66:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_67);
                break;
            case 67:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_68);
                break;
            case 68:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_69);
                break;
            case 69:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_70);
                break;
            case 70:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_71);
                break;
            case 71:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_72);
                break;
            case 72:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_73);
                break;
            case 73:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_74);
                break;
            case 74:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_75);
                break;
            case 75:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_76);
                break;
            case 76:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_77);
                break;
            case 77:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_78);
                break;
            case 78:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_79);
                break;
            case 79:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_80);
                break;
            case 80:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_81);
                break;
            case 81:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_82);
                break;
            case 82:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_83);
                break;
            case 83:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_84);
                break;
            case 84:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_85);
                break;
            case 85:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_86);
                break;
            case 86:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_87);
                break;
            case 87:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_88);
                break;
            case 88:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_89);
                break;
            case 89:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_90);
                break;
            case 90:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_91);
                break;
            case 91:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_92);
                break;
            case 92:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_93);
                break;
            case 93:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_94);
                break;
            case 94:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_95);
                break;
            case 95:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_96);
                break;
            case 96:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_97);
                break;
            case 97:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_98);
                break;
            case 98:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_99);
                break;
            case 99:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_100);
                break;
            case 100:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_101);
                break;
            case 101:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_102);
                break;
            case 102:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_103);
                break;
            case 103:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_104);
                break;
            case 104:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_105);
                break;
            case 105:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_106);
                break;
            case 106:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_107);
                break;
            case 107:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_108);
                break;
            case 108:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_109);
                break;
            case 109:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_110);
                break;
            case 110:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_111);
                break;
            case 111:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_112);
                break;
            case 112:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_113);
                break;
            case 113:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_114);
                break;
            case 114:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_115);
                break;
            case 115:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_116);
                break;
            case 116:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_117);
                break;
            case 117:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_118);
                break;
            case 118:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_119);
                break;
            case 119:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_120);
                break;
            case 120:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_121);
                break;
            case 121:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_122);
                break;
            case 122:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_123);
                break;
            case 123:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_124);
                break;
            case 124:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_125);
                break;
            case 125:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_126);
                break;
            case 126:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_127);
                break;
            case 127:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_128);
                break;
            case 128:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_129);
                break;
            case 129:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_130);
                break;
            case 130:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_131);
                break;
            case 131:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_132);
                break;
            case 132:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_133);
                break;
            case 133:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_134);
                break;
            case 134:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_135);
                break;
            case 135:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_136);
                break;
            case 136:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_137);
                break;
            case 137:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_138);
                break;
            case 138:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_139);
                break;
            case 139:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_140);
                break;
            case 140:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_141);
                break;
            case 141:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_142);
                break;
            case 142:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_143);
                break;
            case 143:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_144);
                break;
            case 144:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_145);
                break;
            case 145:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_146);
                break;
            case 146:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_147);
                break;
            case 147:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_148);
                break;
            case 148:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_149);
                break;
            case 149:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_150);
                break;
            case 150:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_151);
                break;
            case 151:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_152);
                break;
            case 152:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_153);
                break;
            case 153:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_154);
                break;
            case 154:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_155);
                break;
            case 155:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_156);
                break;
            case 156:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_157);
                break;
            case 157:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_158);
                break;
            case 158:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_159);
                break;
            // This is the last entry: position 159 maps to magic_160. Adding an image means adding
            // case 160 for magic_161; the range this method accepts grows only by adding cases
            // here.
            case 159:
                T = BitmapFactory.decodeResource(getResources(), R.drawable.magic_160);
                break;
        }
        // T is a field, not a local, so a position that matches no case returns whatever the last
        // matched call left in T, or null if no call has matched yet. A caller cannot tell an
        // unmatched position from a repeat of the previous image by looking at the result.
        // BitmapFactory.decodeResource returns null when a resource cannot be decoded, and that
        // null also lands in T and is returned.
        return T;
    }
}
