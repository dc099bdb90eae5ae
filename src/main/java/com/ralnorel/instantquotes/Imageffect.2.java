package com.ralnorel.instantquotes;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

/**
 * Magic maps a numeric index to one of the magic_N drawables, decoded through this activity's
 * resources.
 */
public class Imageffect extends AppCompatActivity implements RewardedVideoAdListener {



    /**
     * Holds the last decoded image. Every call to Magic on this instance reads and writes it, and
     * it is returned by reference, so the caller and this field share the same Bitmap object until
     * the next call in range replaces it.
     */
    Bitmap bitmap2;
    /**
     * Returns the image for index i, decoding it from the app's resources on each call in range,
     * even when i repeats. getResources() comes from this activity, so the call needs an instance
     * with an attached context.
     */
    public Bitmap Magic(int i){

        // Every case runs the same decode with the index shifted by one: case i loads
        // R.drawable.magic_(i+1). A new image needs case 160 for magic_161. A duplicate label will
        // not compile, but a skipped one sends that index to the stale return below.
        switch (i){
            // The index is zero-based but the drawable names start at 1, so 0 loads magic_1, 1
            // loads magic_2, and so on.
            case 0:
                // decodeResource returns null when the resource cannot be decoded. That null is
                // stored in bitmap2 and returned, and it replaces the earlier bitmap as well.
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_1);
                break;
            case 1:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_2);
                break;
            case 2:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_3);
                break;

            case 3:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_4);
                break;

            case 4:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_5);
                break;

            case 5:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_6);
                break;

            case 6:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_7);
                break;

            case 7:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_8);
                break;

            case 8:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_9);
                break;

            case 9:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_10);
                break;

            case 10:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_11);
                break;

            case 11:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_12);
                break;

            case 12:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_13);
                break;

            case 13:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_14);
                break;

            case 14:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_15);
                break;

            case 15:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_16);
                break;

            case 16:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_17);
                break;

            case 17:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_18);
                break;

            case 18:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_19);
                break;

            case 19:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_20);
                break;

            case 20:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_21);
                break;

            case 21:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_22);
                break;

            case 22:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_23);
                break;

            case 23:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_24);
                break;

            case 24:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_25);
                break;

            case 25:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_26);
                break;

            case 26:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_27);
                break;

            case 27:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_28);
                break;

            case 28:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_29);
                break;

            case 29:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_30);
                break;
            case 30:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_31);
                break;
            case 31:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_32);
                break;
            case 32:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_33);
                break;
            case 33:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_34);
                break;
            case 34:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_35);
                break;
            case 35:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_36);
                break;
            case 36:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_37);
                break;
            case 37:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_38);
                break;
            case 38:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_39);
                break;
            case 39:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_40);
                break;
            case 40:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_41);
                break;
            case 41:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_42);
                break;
            case 42:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_43);
                break;
            case 43:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_44);
                break;
            case 44:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_45);
                break;
            case 45:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_46);
                break;
            case 46:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_47);
                break;

            case 47:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_48);
                break;
            case 48:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_49);
                break;
            case 49:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_50);
                break;

            case 50:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_51);
                break;

            case 51:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_52);
                break;
            case 52:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_53);
                break;

            case 53:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_54);
                break;

            case 54:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_55);
                break;
            case 55:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_56);
                break;

            case 56:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_57);
                break;
            case 57:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_58);
                break;

            case 58:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_59);
                break;
            case 59:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_60);
                break;
            case 60:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_61);
                break;

            case 61:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_62);
                break;
            case 62:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_63);
                break;

            case 63:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_64);
                break;
            case 64:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_65);
                break;

            case 65:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_66);
                break;
            case 66:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_67);
                break;

            case 67:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_68);
                break;

            case 68:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_69);
                break;
            case 69:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_70);
                break;

            case 70:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_71);
                break;
            case 71:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_72);
                break;

            case 72:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_73);
                break;
            case 73:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_74);
                break;

            case 74:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_75);
                break;
            case 75:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_76);
                break;

            case 76:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_77);
                break;
            case 77:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_78);
                break;

            case 78:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_79);
                break;
            case 79:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_80);
                break;

            case 80:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_81);
                break;

            case 81:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_82);
                break;
            case 82:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_83);
                break;

            case 83:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_84);
                break;
            case 84:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_85);
                break;

            case 85:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_86);
                break;
            case 86:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_87);
                break;

            case 87:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_88);
                break;
            case 88:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_89);
                break;

            case 89:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_90);
                break;

            case 90:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_91);
                break;
            case 91:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_92);
                break;

            case 92:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_93);
                break;
            case 93:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_94);
                break;

            case 94:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_95);
                break;

            case 95:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_96);
                break;

            case 96:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_97);
                break;

            case 97:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_98);
                break;

            case 98:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_99);
                break;

            case 99:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_100);
                break;
            case 100:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_101);
                break;
            case 101:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_102);
                break;
            case 102:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_103);
                break;
            case 103:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_104);
                break;

            case 104:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_105);
                break;
            case 105:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_106);
                break;
            case 106:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_107);
                break;

            case 107:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_108);
                break;
            case 108:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_109);
                break;

            case 109:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_110);
                break;
            case 110:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_111);
                break;

            case 111:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_112);
                break;

            case 112:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_113);
                break;

            case 113:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_114);
                break;
            case 114:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_115);
                break;

            case 115:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_116);
                break;
            case 116:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_117);
                break;

            case 117:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_118);
                break;
            case 118:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_119);
                break;

            case 119:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_120);
                break;

            case 120:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_121);
                break;
            case 121:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_122);
                break;

            case 122:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_123);
                break;
            case 123:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_124);
                break;

            case 124:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_125);
                break;
            case 125:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_126);
                break;

            case 126:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_127);
                break;
            case 127:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_128);
                break;

            case 128:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_129);
                break;
            case 129:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_130);
                break;

            case 130:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_131);
                break;

            case 131:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_132);
                break;
            case 132:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_133);
                break;

            case 133:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_134);
                break;
            case 134:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_135);
                break;

            case 135:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_136);
                break;
            case 136:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_137);
                break;

            case 137:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_138);
                break;
            case 138:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_139);
                break;

            case 139:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_140);
                break;

            case 140:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_141);
                break;
            case 141:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_142);
                break;

            case 142:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_143);
                break;
            case 143:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_144);
                break;

            case 144:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_145);
                break;
            case 145:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_146);
                break;

            case 146:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_147);
                break;
            case 147:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_148);
                break;

            case 148:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_149);
                break;

            case 149:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_150);
                break;
            case 150:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_151);
                break;

            case 151:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_152);
                break;
            case 152:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_153);
                break;

            case 153:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_154);
                break;

            case 154:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_155);
                break;
            case 155:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_156);
                break;

            case 156:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_157);
                break;
            case 157:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_158);
                break;

            case 158:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_159);
                break;
            // This is the highest index handled: 159 loads magic_160, so the valid range is 0 to
            // 159, 160 images in all.
            case 159:
                bitmap2 = BitmapFactory.decodeResource(getResources(),
                        R.drawable.magic_160);
                break;


        }
        // The switch has no default, so for i below 0 or above 159 nothing is assigned and this
        // returns whatever bitmap2 held from the last call in range, or null if there has been
        // none. A caller cannot tell that stale bitmap from a freshly decoded one.
        return bitmap2;
    }
}
